// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEgg;
import net.minecraft.world.level.Level;

public class EggItem extends Item {
	public EggItem(Properties properties) { super(properties); }

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		Position from = player.position();
		// Spawns on either side, with no motion; the game spawns only server-side and shoots it.
		level.addFreshEntity(new ThrownEgg(level, from.x(), from.y(), from.z(), stack.copyWithCount(1)));
		stack.shrink(1);
		return InteractionResult.SUCCESS;
	}

	public Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction) {
		return new ThrownEgg(level, position.x(), position.y(), position.z(), stack.copyWithCount(1));
	}
}
