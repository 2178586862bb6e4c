// Stand-in for Minecraft's chat text.
package net.minecraft.util.text;

public class StringTextComponent {
	private final String text;
	public StringTextComponent(String text) { this.text = text; }
	/**
	 * Gives only the text, unlike Minecraft's, which also lists siblings and style.
	 */
	@Override
	public String toString() { return text; }
}
