// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends Entity {
	protected Animal(Level level) { super(level); }
	/**
	 * Always PASS: no feeding or breeding.
	 */
	public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
