// Stand-in for Minecraft's player.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;

public class ServerPlayerEntity {
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler();
	private final String name;
	private final String address;
	/**
	 * Takes just a name and an address, unlike Minecraft's constructor, which builds the player
	 * from the server, world and profile.
	 */
	public ServerPlayerEntity(String name, String address) {
		this.name = name;
		this.address = address;
	}
	public String func_71114_r() { return address; }
	public String func_200200_C_() { return name; }
}
