/*
 * Hands every player login event to CheckVPN.start, casting the event's player to
 * ServerPlayerEntity so the address can be checked off the event thread.
 */
package com.galmerix.vpnblocker;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventListener extends Event {
	
	@SubscribeEvent
	public void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
		CheckVPN.start((ServerPlayerEntity) event.getPlayer());
	}
}
