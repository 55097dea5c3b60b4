/*
 * Applies the flight physics on the server to every player's chicken boat, on every server tick.
 * Control packets from clients only store the latest up flag and reset an age counter, kept per
 * player UUID in a shared map. The tick reads that state, treats stale input as released, and then
 * ages the state. A player's entry is dropped whenever the player is found not to be in a valid
 * chicken boat, either when a packet arrives or during a tick.
 */
package fr.zalvilio.ibelievechickenfly.chickenboat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public final class ChickenBoatServerController {
	private static final int INPUT_TIMEOUT_TICKS = 5;
	private static final Map<UUID, ControlState> CONTROL_STATES = new HashMap<>();

	private ChickenBoatServerController() {
	}

	public static void register() {
		ServerPlayNetworking.registerGlobalReceiver(ChickenBoatControlPayload.ID, (payload, context) ->
			updateControls(context.player(), payload)
		);

		ServerTickEvents.END_SERVER_TICK.register(ChickenBoatServerController::tick);
	}

	private static void updateControls(ServerPlayer player, ChickenBoatControlPayload payload) {
		UUID playerId = player.getUUID();

		// Packets from players who are not in a valid chicken boat are ignored, and any leftover
		// state is cleared, so stale input cannot carry over to a later ride.
		if (getValidBoat(player) == null) {
			CONTROL_STATES.remove(playerId);
			return;
		}

		CONTROL_STATES
			.computeIfAbsent(playerId, ignored -> new ControlState())
			.update(payload.up());
	}

	private static void tick(MinecraftServer server) {
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			tickPlayer(player);
		}
	}

	private static void tickPlayer(ServerPlayer player) {
		UUID playerId = player.getUUID();
		AbstractBoat boat = getValidBoat(player);

		// The boat still glides when no packet has arrived yet, because a missing entry counts as
		// up = false.
		if (boat == null) {
			CONTROL_STATES.remove(playerId);
			return;
		}

		// Input older than the timeout is treated as released.
		ControlState controls = CONTROL_STATES.get(playerId);
		// The counter is 0 right after a packet and is incremented after each check. Up is
		// therefore honoured for six ticks, with counter values 0 to 5, and treated as released
		// from the seventh tick on.
		boolean hasFreshInput = controls != null && controls.ticksSinceUpdate <= INPUT_TIMEOUT_TICKS;
		boolean up = hasFreshInput && controls.up;

		ChickenBoatFlightPhysics.apply(boat, up);

		if (controls != null) {
			controls.ticksSinceUpdate++;
		}
	}

	private static AbstractBoat getValidBoat(ServerPlayer player) {
		Entity vehicle = player.getVehicle();

		if (!(vehicle instanceof AbstractBoat boat)) {
			return null;
		}

		// A boat counts as valid only if it is in the player's level, is alive, has this player
		// aboard and also carries a live chicken.
		if (
			boat.level() != player.level()
				|| !boat.isAlive()
				|| !boat.hasPassenger(player)
				|| !ChickenBoatUtil.hasChickenPassenger(boat)
		) {
			return null;
		}

		return boat;
	}

	/**
	 * Latest input from one player, together with how many server ticks have passed since it
	 * arrived.
	 */
	private static final class ControlState {
		private boolean up;
		private int ticksSinceUpdate;

		private void update(boolean up) {
			this.up = up;
			this.ticksSinceUpdate = 0;
		}
	}
}
