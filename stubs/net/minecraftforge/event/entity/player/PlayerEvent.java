// Stand-in for Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
	/**
	 * Unlike Forge's, extends Event directly, not PlayerEvent.
	 */
	public static class PlayerLoggedInEvent extends Event {
		private final ServerPlayerEntity player;
		public PlayerLoggedInEvent(ServerPlayerEntity player) { this.player = player; }
		public ServerPlayerEntity getPlayer() { return player; }
	}
}
