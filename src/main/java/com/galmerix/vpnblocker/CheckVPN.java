/*
 * Looks up each logging-in player's address with a remote JSON service on a background thread.
 * When the service flags the address as bad, it passes the configured message in dark red to
 * func_194028_b on the player's field_71135_a and logs the name and address. start spawns the
 * thread, runCheck runs the lookup and the response, and isVPN makes the request and reads the
 * verdict.
 */
package com.galmerix.vpnblocker;

import java.net.URL;
import java.nio.charset.Charset;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

public class CheckVPN {
	/**
	 * Each call starts a new, unpooled thread, so the blocking HTTP request in isVPN never runs on
	 * the thread that fired the login event.
	 */
	public static void start(final ServerPlayerEntity pl) {
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				CheckVPN.runCheck(pl);
			}
		}).start();
	}
	
	/**
	 * Any failure in the lookup, such as a network error, a non-JSON body or a missing field, is
	 * only printed, so the player is left alone when the check cannot finish.
	 */
	public static void runCheck(ServerPlayerEntity pl) {
		final String address = pl.func_71114_r();
		try {
			if(isVPN(address)) {
				pl.field_71135_a.func_194028_b(new StringTextComponent(TextFormatting.DARK_RED + ServerConfig.msg.get()));
				VPNBlocker.log.info(pl.func_200200_C_() + " just tried to use a VPN! (" + address + ")");
			}
		}catch(Exception e) {e.printStackTrace();}
	}
	
	public static boolean isVPN(final String ip) throws Exception {
        // The base URL comes from the vpnblocker.api system property or the built-in default. For
        // an address a, the request goes to base + "/info?ip=" + a, and the whole response body is
        // read as UTF-8 before parsing.
        final JSONObject json = new JSONObject(IOUtils.toString(new URL(System.getProperty("vpnblocker.api", "https://api.iplegit.com") + "/info?ip=" + ip), Charset.forName("UTF-8")));
        // Only a "bad" value whose text is "true", in any case, counts as flagged. A response
        // without the key throws instead of returning false.
        if (json == null || !Boolean.parseBoolean(json.get("bad").toString())) {
            return false;
        }
		return true;
	}
}
