// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

	public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> output -> listeners.forEach(l -> l.modifyOutput(output))));
	}

	public interface ModifyOutput {
		void modifyOutput(Output output);
	}

	public static final class Output extends ArrayList<Item> {
		public Output(List<Item> items) { super(items); }
		public void insertAfter(Item anchor, Item item) { add(indexOf(anchor) + 1, item); }
	}
}
