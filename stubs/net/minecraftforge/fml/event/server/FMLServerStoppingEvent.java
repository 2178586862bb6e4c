// Stand-in for Forge's server stopping event.
package net.minecraftforge.fml.event.server;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no server, unlike Forge's, whose getServer returns it.
 */
public class FMLServerStoppingEvent extends Event {
}
