// Stand-in for Minecraft's chat colours.
package net.minecraft.util.text;

public enum TextFormatting {
	/**
	 * Only DARK_RED exists here, unlike Minecraft's full set of colours and styles.
	 */
	DARK_RED;
	@Override
	public String toString() { return "\u00a74"; }
}
