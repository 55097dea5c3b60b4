// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public final class Items {
	public static final Item EGG = new EggItem(new Item.Properties());
	public static final Item CHICKEN_SPAWN_EGG = new SpawnEggItem(new Item.Properties().spawnEgg(EntityType.CHICKEN));
}
