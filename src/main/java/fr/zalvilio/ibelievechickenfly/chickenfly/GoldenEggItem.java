/*
 * Egg item that marks the eggs it produces with the blue chicken variant, both when a player
 * throws one and when one is launched as a projectile by other means. The variant is looked up in
 * the level's registry. If it is not registered, the eggs are left unmarked and behave as plain
 * eggs.
 */
package fr.zalvilio.ibelievechickenfly.chickenfly;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEgg;
import net.minecraft.world.item.EggItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GoldenEggItem extends EggItem {
	public GoldenEggItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// The variant component is written onto the held stack before the vanilla egg logic runs,
		// so the egg that is thrown from this stack already carries it.
		applyBlueVariant(level, player.getItemInHand(hand));
		return super.use(level, player, hand);
	}

	@Override
	public Projectile asProjectile(Level level, Position position, ItemStack stack, Direction direction) {
		return new ThrownEgg(
				level,
				position.x(),
				position.y(),
				position.z(),
				stackWithBlueVariant(level, stack)
		);
	}

	private static void applyBlueVariant(Level level, ItemStack stack) {
		// When the blue key is missing from the chicken-variant registry, the Optional is empty
		// and the stack is left as it is.
		ModChickenVariants.getBlue(level.registryAccess())
				.ifPresent(variant -> stack.set(DataComponents.CHICKEN_VARIANT, variant));
	}

	private static ItemStack stackWithBlueVariant(Level level, ItemStack stack) {
		ItemStack copy = stack.copyWithCount(1);
		applyBlueVariant(level, copy);
		return copy;
	}
}
