/*
 * Computes one tick of vertical motion for a chicken boat while keeping its horizontal velocity
 * unchanged. Holding up accelerates the boat upward within a fixed band. Releasing lets it sink
 * slowly, with a capped fall speed.
 */
package fr.zalvilio.ibelievechickenfly.chickenboat;

import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.phys.Vec3;

public final class ChickenBoatFlightPhysics {
	private static final double ASCEND_ACCELERATION = 0.07D;
	private static final double MIN_ASCEND_SPEED = 0.10D;
	private static final double MAX_ASCEND_SPEED = 0.24D;
	private static final double DESCEND_ACCELERATION = 0.025D;
	private static final double MAX_DESCEND_SPEED = -0.04D;

	private ChickenBoatFlightPhysics() {
	}

	public static void apply(AbstractBoat boat, boolean up) {
		Vec3 velocity = boat.getDeltaMovement();
		double yVelocity;

		if (up) {
			// Example: from y = 0, 0.07 is raised to the 0.10 minimum; from y = 0.2, 0.27 is cut
			// to 0.24.
			yVelocity = clamp(velocity.y + ASCEND_ACCELERATION, MIN_ASCEND_SPEED, MAX_ASCEND_SPEED);
		} else {
			yVelocity = glideVelocity(velocity.y);
		}

		boat.setDeltaMovement(velocity.x, yVelocity, velocity.z);
		// Resets the fall counter each tick, so a gliding boat never builds up fall distance.
		boat.fallDistance = 0.0D;
		boat.push(0.0D, 0.0D, 0.0D);
	}

	private static double glideVelocity(double yVelocity) {
		// Example: from y = 0 this gives -0.025; from y = -0.03 it gives -0.055, which is limited
		// to -0.04.
		return Math.max(yVelocity - DESCEND_ACCELERATION, MAX_DESCEND_SPEED);
	}

	private static double clamp(double value, double min, double max) {
		return Math.max(min, Math.min(max, value));
	}
}
