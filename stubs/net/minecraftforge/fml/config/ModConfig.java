// Stand-in for Forge's mod config.
package net.minecraftforge.fml.config;

public class ModConfig {
	/**
	 * Only SERVER exists here; Forge also has COMMON and CLIENT.
	 */
	public enum Type { SERVER }
	public static class Loading {}
	public static class ConfigReloading {}
}
