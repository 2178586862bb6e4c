// Stand-in for Minecraft's player connection.
package net.minecraft.network.play;

import net.minecraft.util.text.StringTextComponent;

public class ServerPlayNetHandler {
	public StringTextComponent reason;
	/**
	 * Only records the reason, unlike Minecraft's, which sends it to the client and closes the
	 * connection.
	 */
	public void func_194028_b(StringTextComponent reason) { this.reason = reason; }
}
