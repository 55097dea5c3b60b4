// Stand-in for Minecraft: a chicken takes the item's variant, when the level's registry has it.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Properties properties) { super(properties); }

	/**
	 * Minecraft first checks the player's aim and side; this stub always spawns and succeeds.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		Entity entity = properties.spawnEgg.create(level);
		if (entity instanceof Chicken chicken && properties.variant != null) {
			level.registryAccess().lookupOrThrow(Registries.CHICKEN_VARIANT).get(properties.variant).ifPresent(chicken::setVariant);
		}
		level.addFreshEntity(entity);
		return InteractionResult.SUCCESS;
	}
}
