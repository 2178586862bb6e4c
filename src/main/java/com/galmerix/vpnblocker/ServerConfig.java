/*
 * Defines the mod's one server setting, the refusal message, and binds it to a TOML file. The
 * static block builds the spec once, on first use of the class, so msg and server_config exist
 * before VPNBlocker.setup registers and loads them. CheckVPN then reads msg.get() each time a
 * player is flagged.
 */
package com.galmerix.vpnblocker;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber
public class ServerConfig {
    private static final ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec server_config;
    public static ForgeConfigSpec.ConfigValue<String> msg;

    static {
        // Entries must be defined before build(), because the spec contains only what was put on
        // the builder up to that point.
        setupServerConfig();
        server_config = server.build();
        VPNBlocker.log.info("Config has been initialized");
    }
    
    private static void setupServerConfig() {
        server.comment("General Config")
                .push("General");
        // Stored as serverStringList inside the General section, and this default is used when the
        // file has no such entry.
        msg = server.comment("Default: 'Connection refused. Disable VPN and try again'").define("serverStringList", "Connection refused. Disable VPN and try again");
        // pop closes the General section opened by push, so any later entries would not be nested
        // inside it.
        server.pop();
    }
    
    public static void loadConfig(ForgeConfigSpec config, String path) {
        VPNBlocker.log.info("Loading Config: " + path);
    	// sync and autosave write changes straight back to disk, and REPLACE rewrites the whole
    	// file on each save.
    	final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
    	VPNBlocker.log.info("Built Config: " + path);
    	file.load();
        VPNBlocker.log.info("Loaded Config: " + path);
    	// Binding the loaded file to the spec is what makes ConfigValue reads such as msg.get()
    	// return the file's values.
    	config.setConfig(file);
    }
    
	@SubscribeEvent
	public static void onLoad(final ModConfig.Loading configEvent) {
		
	}

	@SubscribeEvent
	public static void onReload(final ModConfig.ConfigReloading configEvent) {
		
	}
}
