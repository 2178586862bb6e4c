/*
 * Mod entry point. The constructor hooks setup onto the mod bus and registers the instance on the
 * Forge bus for the shutdown log. setup registers ServerConfig's spec as a SERVER config, loads
 * the same file from the config directory right away, and then registers the login listener that
 * starts CheckVPN.
 */
package com.galmerix.vpnblocker;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("vpnblocker")
public class VPNBlocker {
	public static final String MODID = "vpnblocker";
	public static final String NAME = "VPNBlocker";
	public static final String VERSION = "2.0";
	/**
	 * Package-private so CheckVPN and ServerConfig log through the same logger.
	 */
	static final Logger log = LogManager.getLogger();
	
	public VPNBlocker() {
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		// Registering the instance itself is what lets the non-static onServerStop receive events.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	private void setup(final FMLCommonSetupEvent event) {
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.server_config, "vpnblocker-utils.toml");

		// Binds the spec to the file now instead of waiting for Forge's own SERVER config loading,
		// so msg.get() can be read as soon as players log in.
		ServerConfig.loadConfig(ServerConfig.server_config, FMLPaths.CONFIGDIR.get().resolve("vpnblocker-utils.toml").toString());
		// Inside this class, EventListener names the nested class below, which shadows the
		// top-level class of the same name.
		MinecraftForge.EVENT_BUS.register(new EventListener());
		log.info("VPNBlocker v" + VERSION + " is now protecting your server.");
	}
	
	/**
	 * Non-static, so it can only be created from a VPNBlocker instance, as setup does.
	 */
	@Mod.EventBusSubscriber(modid = VPNBlocker.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
	public class EventListener extends Event {
		@SubscribeEvent
		public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
			CheckVPN.start((ServerPlayerEntity) event.getPlayer());
		}
	}
	
	@SubscribeEvent
	public void onServerStop(FMLServerStoppingEvent event) {
		log.info("VPNBlocker v" + VERSION + " has shutdown.");
	}
}
