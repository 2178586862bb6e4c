// Stand-in for Forge's Java mod context.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One bus is shared by every caller here, whereas Forge gives each mod its own.
	 */
	private static final EventBus modEventBus = new EventBus();
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
	public EventBus getModEventBus() { return modEventBus; }
}
