// Stand-in for Forge's FMLClientSetupEvent: posted on each mod bus once the registries are filled, on the client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
