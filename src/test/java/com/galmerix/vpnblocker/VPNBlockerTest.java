/*
 * Boots the stub server with the mod pointed at a local reputation service that flags addresses
 * beginning "10.8.", and captures standard output so the console log can be matched. It then
 * checks that a missing config file is created and that lookups which hang or fail leave the
 * player connected. The vpnblocker.api property is shared state, so each test that checks a player
 * sets it first.
 */
package com.galmerix.vpnblocker;

import static org.junit.Assert.*;

import iplegit.IpLegitServer;

import java.io.*;
import java.net.ServerSocket;
import java.nio.file.*;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

import org.junit.*;

public class VPNBlockerTest {
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void runServer() throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		// Must happen before main runs, so that the warning, kick, join and shutdown lines all
		// land in out.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Port 0 lets the system pick a free port, which is read back to build the URL.
		System.setProperty("vpnblocker.api", "http://127.0.0.1:" + IpLegitServer.start(0, "10.8.").getAddress().getPort());
		new File("config").mkdir();
		// Written before main so the mod reads "No VPN" as its kick message, and deleted
		// afterwards.
		Path config = Files.write(Paths.get("config/vpnblocker-utils.toml"), "[General]\nserverStringList = \"No VPN\"".getBytes());
		MinecraftServer.main(new String[] {"Eve@10.8.3.4", "Alice@1.2.3.4"});
		Files.delete(config);
	}

	@Test
	public void flaggedLoginIsRefusedWithTheAdminsMessage() throws Exception {
		assertTrue(out.toString("UTF-8").matches("(?s).*protecting your server.*Eve just tried to use a VPN! \\(10.8.3.4\\)\n"
				+ "Eve lost connection: \u00a74No VPN\nAlice joined the game\n.*has shutdown.*"));
	}

	@Test
	public void missingConfigIsCreatedWithTheDefault() throws Exception {
		Path file = Files.createTempDirectory(null).resolve("new.toml");
		ServerConfig.loadConfig(ServerConfig.server_config, file.toString());
		assertTrue(new String(Files.readAllBytes(file)).contains("[General]\n\tserverStringList = \"Connection refused. Disable VPN"));
	}

	@Test(timeout = 5000)
	public void slowOrFailedLookupLetsThePlayerStay() throws Exception {
		ServerPlayerEntity player = new ServerPlayerEntity("Eve", "10.8.3.4");
		// The socket is never accepted, so a request to it gets no reply, and the 5 s timeout
		// fails the test if start waits on it.
		try (ServerSocket silent = new ServerSocket(0)) {
			System.setProperty("vpnblocker.api", "http://127.0.0.1:" + silent.getLocalPort());
			CheckVPN.start(player);
		}
		// Nothing normally listens on port 1, so this lookup fails to connect.
		System.setProperty("vpnblocker.api", "http://127.0.0.1:1");
		CheckVPN.runCheck(player);
		assertNull(player.field_71135_a.reason);
	}
}
