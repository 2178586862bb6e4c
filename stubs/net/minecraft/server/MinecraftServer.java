// Stand-in for Minecraft's server: loads the mod, logs in each name@address, stops.
package net.minecraft.server;

import com.galmerix.vpnblocker.VPNBlocker;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStoppingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftServer {
	/**
	 * Each argument is a login given as name@address, unlike the real server, whose arguments are
	 * launch options. After each login it waits for any new non-daemon thread, which the real
	 * server never does.
	 */
	public static void main(String[] args) throws Exception {
		new VPNBlocker();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		for (String arg : args) {
			String[] login = arg.split("@");
			ServerPlayerEntity player = new ServerPlayerEntity(login[0], login[1]);
			Set<Thread> running = Thread.getAllStackTraces().keySet();
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			for (Thread check : Thread.getAllStackTraces().keySet())
				if (!running.contains(check) && !check.isDaemon()) check.join();
			Object reason = player.field_71135_a.reason;
			System.out.println(login[0] + (reason == null ? " joined the game" : " lost connection: " + reason));
		}
		MinecraftForge.EVENT_BUS.post(new FMLServerStoppingEvent());
	}
}
