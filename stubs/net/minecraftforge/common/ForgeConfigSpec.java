// Stand-in for Forge's config spec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {
	private final Map<String, Object> defaults = new HashMap<>();
	private CommentedConfig config;
	public void setConfig(CommentedConfig config) {
		this.config = config;
		defaults.forEach((path, value) -> { if (!config.contains(path)) config.set(path, value); });
	}
	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String path = "";
		/**
		 * Drops the comment, unlike Forge, which writes it above the value in the file.
		 */
		public Builder comment(String comment) { return this; }
		public Builder push(String name) { path += name + "."; return this; }
		public Builder pop() { path = path.replaceFirst("[^.]+\\.$", ""); return this; }
		public <T> ConfigValue<T> define(String name, T defaultValue) {
			spec.defaults.put(path + name, defaultValue);
			return spec.new ConfigValue<>(path + name);
		}
		public ForgeConfigSpec build() { return spec; }
	}
	public class ConfigValue<T> {
		private final String path;
		ConfigValue(String path) { this.path = path; }
		public T get() { return config.get(path); }
	}
}
