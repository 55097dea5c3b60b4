// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	protected final Properties properties;

	public Item(Properties properties) { this.properties = properties; }
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

	// Keeps only what a use reads.
	public static class Properties {
		EntityType<?> spawnEgg;
		ResourceKey<ChickenVariant> variant;

		/**
		 * stacksTo, rarity and setId ignore their arguments here; the game stores them.
		 */
		public Properties stacksTo(int maxStackSize) { return this; }
		public Properties rarity(Rarity rarity) { return this; }
		public Properties setId(ResourceKey<Item> id) { return this; }
		public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }
		public Properties delayedHolderComponent(DataComponentType<Holder<ChickenVariant>> type, ResourceKey<ChickenVariant> key) { variant = key; return this; }
	}
}
