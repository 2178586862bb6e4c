// Stand-in for Forge's paths.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR;
	public Path get() {
		// Resolves against the working directory, unlike Forge, which uses the game directory.
		File dir = new File("config");
		dir.mkdir();
		return dir.toPath();
	}
}
