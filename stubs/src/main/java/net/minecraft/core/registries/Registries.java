// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;
import net.minecraft.world.item.*;

public final class Registries {
	public static final ResourceKey<Registry<Item>> ITEM = root("item");
	public static final ResourceKey<Registry<ChickenVariant>> CHICKEN_VARIANT = root("chicken_variant");
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = root("creative_mode_tab");

	private static <T> ResourceKey<Registry<T>> root(String path) {
		return new ResourceKey<>(Identifier.withDefaultNamespace("root"), Identifier.withDefaultNamespace(path));
	}
}
