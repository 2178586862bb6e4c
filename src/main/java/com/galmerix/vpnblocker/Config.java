/*
 * Declares a one-setting Forge annotation config saved under the name vpnblocker_v1.0.0, plus a
 * handler that reloads it after in-game edits.
 */
package com.galmerix.vpnblocker;

import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@net.minecraftforge.common.config.Config(modid = "vpnblocker", type = net.minecraftforge.common.config.Config.Type.INSTANCE, name = "vpnblocker_v1.0.0", category = "general")
public class Config {

    @net.minecraftforge.common.config.Config.Name("Message when a VPN connection is detected")
    @net.minecraftforge.common.config.Config.Comment("Default: 'Connection refused. Disable VPN and try again'")
    public static String msg = "Connection refused. Disable VPN and try again";

    @SubscribeEvent
    public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Config-change events arrive for every mod, so only this mod's id triggers a sync.
        if (event.getModID().equals("vpnblocker")) {
            // The sync copies edited values into the static fields, using the same INSTANCE type
            // the class annotation declares.
            ConfigManager.sync("vpnblocker", net.minecraftforge.common.config.Config.Type.INSTANCE);
        }
    }
}
