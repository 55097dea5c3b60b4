// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;

public class RegistryAccess {
	/**
	 * Holds only the chicken variant registry; others throw.
	 */
	private final Map<ResourceKey<?>, Registry<?>> registries = Map.of(Registries.CHICKEN_VARIANT, new Registry<>(ChickenVariant::new));

	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) Objects.requireNonNull(registries.get(key), "No registry " + key);
	}
}
