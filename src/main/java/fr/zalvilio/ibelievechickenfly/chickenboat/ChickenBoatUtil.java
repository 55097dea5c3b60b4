/*
 * Shared check for whether a boat is a chicken boat, meaning it exists, is not removed and has at
 * least one live chicken passenger.
 */
package fr.zalvilio.ibelievechickenfly.chickenboat;

import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public final class ChickenBoatUtil {
	private ChickenBoatUtil() {
	}

	public static boolean hasChickenPassenger(AbstractBoat boat) {
		// A null boat gives false, so callers may pass an unchecked vehicle.
		return boat != null
			&& !boat.isRemoved()
			&& boat.hasPassenger(passenger -> passenger instanceof Chicken && passenger.isAlive());
	}
}
