// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public double fallDistance;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	private boolean shiftKeyDown;

	protected Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	/**
	 * Only adds; the game's push also flags new motion.
	 */
	public void push(double x, double y, double z) { setDeltaMovement(deltaMovement.x + x, deltaMovement.y + y, deltaMovement.z + z); }
	public Entity getVehicle() { return vehicle; }
	public List<Entity> getPassengers() { return List.copyOf(passengers); }
	public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
	public boolean hasPassenger(Predicate<Entity> predicate) { return passengers.stream().anyMatch(predicate); }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	/**
	 * Only sets a flag; the game also dismounts it and its passengers.
	 */
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
	public boolean isAlive() { return !removed; }

	/**
	 * Seats without the game's checks.
	 */
	public boolean startRiding(Entity vehicle) {
		stopRiding();
		this.vehicle = vehicle;
		return vehicle.passengers.add(this);
	}

	public void stopRiding() {
		if (vehicle != null) vehicle.passengers.remove(this);
		vehicle = null;
	}
}
