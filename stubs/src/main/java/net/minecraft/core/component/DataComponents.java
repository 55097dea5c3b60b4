// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;

public final class DataComponents {
	public static final DataComponentType<Holder<ChickenVariant>> CHICKEN_VARIANT = new DataComponentType<>();
}
