package fr.zalvilio.ibelievechickenfly.chickenfly;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ChickenCarryController {
	private static final double MAX_GLIDE_FALL_SPEED = -0.08D;

	private ChickenCarryController() {
	}

	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(ChickenCarryController::tick);
	}

	/**
	 * PASS lets vanilla go on (feeding, breeding) unless an empty main hand clicks a blue chicken.
	 * Then the server makes the chicken ride the player, and the client only answers SUCCESS.
	 */
	public static InteractionResult tryPickUpChicken(Player player, Level level, InteractionHand hand, Animal animal) {
		if (
			hand != InteractionHand.MAIN_HAND
				|| !player.getItemInHand(hand).isEmpty()
				|| !(animal instanceof Chicken chicken)
				|| !ModChickenVariants.isBlue(chicken)
		) {
			return InteractionResult.PASS;
		}

		if (!level.isClientSide()) {
			chicken.startRiding(player);
		}
		return InteractionResult.SUCCESS;
	}

	private static void tick(MinecraftServer server) {
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			tickPlayer(player);
		}
	}

	/**
	 * Sneaking puts the carried chickens down. Otherwise a falling carrier glides, as a chicken boat
	 * does: its fall is held to a slow rate and its fall distance cleared.
	 */
	private static void tickPlayer(ServerPlayer player) {
		if (!player.hasPassenger(passenger -> passenger instanceof Chicken)) {
			return;
		}

		if (player.isShiftKeyDown()) {
			for (Entity passenger : player.getPassengers()) {
				if (passenger instanceof Chicken) {
					passenger.stopRiding();
				}
			}
			return;
		}

		Vec3 velocity = player.getDeltaMovement();
		if (velocity.y < 0.0D) {
			player.setDeltaMovement(velocity.x, Math.max(velocity.y, MAX_GLIDE_FALL_SPEED), velocity.z);
			player.fallDistance = 0.0D;
			// As for a chicken boat, a zero push flags the new motion to be synced.
			player.push(0.0D, 0.0D, 0.0D);
		}
	}
}
