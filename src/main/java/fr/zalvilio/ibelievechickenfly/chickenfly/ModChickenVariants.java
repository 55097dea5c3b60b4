/*
 * Defines this mod's blue chicken variant as a registry key and provides two things around it:
 * looking up that variant's registry entry and testing whether a chicken has it. The variant
 * itself is resolved at run time from the registry, so the lookup can come back empty.
 */
package fr.zalvilio.ibelievechickenfly.chickenfly;

import fr.zalvilio.ibelievechickenfly.IBelieveChickenFlyMod;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.chicken.ChickenVariant;

public final class ModChickenVariants {
	public static final ResourceKey<ChickenVariant> BLUE =
			ResourceKey.create(Registries.CHICKEN_VARIANT, IBelieveChickenFlyMod.id("blue"));

	private ModChickenVariants() {
	}

	public static Optional<Holder.Reference<ChickenVariant>> getBlue(RegistryAccess registryAccess) {
		// This throws if the chicken-variant registry itself is absent, but a missing blue entry
		// only yields an empty Optional.
		Registry<ChickenVariant> registry = registryAccess.lookupOrThrow(Registries.CHICKEN_VARIANT);
		return registry.get(BLUE);
	}

	public static boolean isBlue(Chicken chicken) {
		// Compares the chicken's variant holder against the key, so it works without resolving the
		// registry entry.
		return chicken.getVariant().is(BLUE);
	}
}
