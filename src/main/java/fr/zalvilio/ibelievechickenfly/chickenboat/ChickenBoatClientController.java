/*
 * On every client tick, while the local player rides a boat that carries a live chicken, this
 * reads the jump key and sends it to the server as a control payload. It also applies the same
 * flight physics locally, so the client and the server both move the boat with the same up/down
 * input.
 */
package fr.zalvilio.ibelievechickenfly.chickenboat;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public final class ChickenBoatClientController {
	private ChickenBoatClientController() {
	}

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(ChickenBoatClientController::tick);
	}

	private static void tick(Minecraft client) {
		if (client.player == null || client.level == null) {
			return;
		}

		Entity vehicle = client.player.getVehicle();
		if (!(vehicle instanceof AbstractBoat boat) || !ChickenBoatUtil.hasChickenPassenger(boat)) {
			return;
		}

		// If the server has not declared this payload channel, for example a server without the
		// mod, nothing is sent and no local lift is applied.
		if (!ClientPlayNetworking.canSend(ChickenBoatControlPayload.ID)) {
			return;
		}

		boolean up = client.options.keyJump.isDown();
		ClientPlayNetworking.send(new ChickenBoatControlPayload(up));
		ChickenBoatFlightPhysics.apply(boat, up);
	}
}
