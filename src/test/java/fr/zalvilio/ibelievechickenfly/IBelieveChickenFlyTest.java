/*
 * Drives the mod through stub client and server objects. Building Minecraft and MinecraftServer
 * runs the mod's entrypoints, which register handlers on static events, and each test then fires
 * those handlers with server.tick() or client.tick(). JUnit gives every test a fresh instance, and
 * so a fresh client, server, level and player. The listeners and registries are static, though,
 * and the loader fills them only once per JVM because it runs each entrypoint kind once. Helpers
 * spawn a blue chicken, seat a player and a chicken in a boat, and check boat speed and fall
 * distance tick by tick.
 */
package fr.zalvilio.ibelievechickenfly;

import static fr.zalvilio.ibelievechickenfly.chickenfly.ChickenCarryController.tryPickUpChicken;
import static net.minecraft.core.component.DataComponents.CHICKEN_VARIANT;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.zalvilio.ibelievechickenfly.chickenboat.ChickenBoatControlPayload;
import fr.zalvilio.ibelievechickenfly.chickenfly.ModChickenVariants;
import fr.zalvilio.ibelievechickenfly.registry.ModItems;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownEgg;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class IBelieveChickenFlyTest {
	/**
	 * Built first so that Minecraft.getInstance() returns this client. ClientPlayNetworking.send
	 * takes its player as the sender.
	 */
	private final Minecraft client = new Minecraft();
	private final MinecraftServer server = new MinecraftServer();
	private final Level level = new Level(false);
	private final ServerPlayer player = new ServerPlayer(level);

	/**
	 * Relies on the spawn egg's use adding the new chicken as the last entity of the level.
	 */
	private Chicken blueChicken() {
		ModItems.BLUE_CHICKEN_SPAWN_EGG.use(level, player, MAIN_HAND);
		return (Chicken) level.entities.get(level.entities.size() - 1);
	}

	/**
	 * The player boards before the chicken, so the chicken is passenger index 1, which
	 * invalidChickenBoatIsNotMoved discards. The player joins the player list so that server ticks
	 * reach it, and client.player and client.level are set for code that reads the client.
	 */
	private AbstractBoat boatWithChicken() {
		AbstractBoat boat = new AbstractBoat(level) {};
		player.startRiding(boat);
		blueChicken().startRiding(boat);
		server.getPlayerList().getPlayers().add(player);
		client.player = player;
		client.level = level;
		return boat;
	}

	/**
	 * Before each tick the fall distance is reset to 3, so each check shows that a single server
	 * tick clears it. Speeds are compared within 1e-9.
	 */
	private void assertTicks(AbstractBoat boat, double... ySpeeds) {
		for (double y : ySpeeds) {
			boat.fallDistance = 3;
			server.tick();
			assertEquals(y, boat.getDeltaMovement().y, 1e-9);
			assertEquals(0, boat.fallDistance);
		}
	}

	/**
	 * Runs the mod's listeners for the tab keyed minecraft:<tab> over a list that holds the given
	 * vanilla items in order, and returns the list they changed.
	 */
	private static List<Item> fillTab(String tab, Item... vanilla) {
		CreativeModeTabEvents.Output output = new CreativeModeTabEvents.Output(List.of(vanilla));
		CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(tab))).invoker().modifyOutput(output);
		return output;
	}

	@Test
	void startRegistersPayloadAndGoldenEgg() {
		assertTrue(ClientPlayNetworking.canSend(ChickenBoatControlPayload.ID));
		assertSame(ModItems.GOLDEN_EGG, BuiltInRegistries.ITEM.get(ResourceKey.create(Registries.ITEM, IBelieveChickenFlyMod.id("golden_egg"))).orElseThrow().value());
	}

	@Test
	void pickUpTakesOnlyBlueChickenWithEmptyMainHand() {
		Chicken blue = blueChicken();
		assertEquals(PASS, tryPickUpChicken(player, level, MAIN_HAND, new Chicken(level)));
		assertEquals(PASS, tryPickUpChicken(player, level, OFF_HAND, blue));
		player.setItemInHand(MAIN_HAND, new ItemStack(Items.EGG, 1));
		assertEquals(PASS, tryPickUpChicken(player, level, MAIN_HAND, blue));
		player.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		// On a client-side level the result is still SUCCESS, but the chicken stays unmounted
		// because only the server seats it.
		assertEquals(SUCCESS, tryPickUpChicken(player, new Level(true), MAIN_HAND, blue));
		assertNull(blue.getVehicle());
		assertEquals(SUCCESS, tryPickUpChicken(player, level, MAIN_HAND, blue));
		assertSame(player, blue.getVehicle());
	}

	@Test
	void carriedChickenSlowsFallUntilPutDown() {
		Chicken chicken = blueChicken();
		chicken.startRiding(player);
		server.getPlayerList().getPlayers().add(player);
		// A fall of -1 is held to max(-1, -0.08) = -0.08, and the fall distance of 5 is cleared.
		player.setDeltaMovement(0, -1, 0);
		player.fallDistance = 5;
		server.tick();
		assertEquals(-0.08, player.getDeltaMovement().y, 1e-9);
		assertEquals(0, player.fallDistance);
		player.setShiftKeyDown(true);
		server.tick();
		assertNull(chicken.getVehicle());
	}

	@Test
	void goldenEggThrownAndDispensedCarriesBlue() {
		ItemStack held = new ItemStack(ModItems.GOLDEN_EGG, 2);
		player.setItemInHand(MAIN_HAND, held);
		ModItems.GOLDEN_EGG.use(level, player, MAIN_HAND);
		// Index 0 holds because the level is new to this test and the throw adds the egg as its
		// first entity.
		ItemStack thrown = ((ThrownEgg) level.entities.get(0)).getItem();
		assertTrue(thrown.get(CHICKEN_VARIANT).is(ModChickenVariants.BLUE));
		assertEquals(1, thrown.getCount());
		assertEquals(1, held.getCount());

		// Dispensing makes a one-egg copy: the source keeps count 2 and gets no variant, so blue
		// is set on the copy only.
		ItemStack source = new ItemStack(ModItems.GOLDEN_EGG, 2);
		ThrownEgg egg = (ThrownEgg) ((EggItem) ModItems.GOLDEN_EGG).asProjectile(level, new Vec3(1, 2, 3), source, Direction.UP);
		assertEquals(3, egg.position().z);
		assertEquals(1, egg.getItem().getCount());
		assertTrue(egg.getItem().get(CHICKEN_VARIANT).is(ModChickenVariants.BLUE));
		assertEquals(2, source.getCount());
		assertNull(source.get(CHICKEN_VARIANT));
	}

	@Test
	void blueSpawnEggSpawnsBlueChicken() {
		assertTrue(ModChickenVariants.isBlue(blueChicken()));
	}

	@Test
	void creativeEntriesFollowTheirVanillaEgg() {
		// Each tab holds both vanilla eggs, so the expected order shows that each mod item goes
		// right after its own anchor and not at the end.
		assertEquals(List.of(Items.EGG, ModItems.GOLDEN_EGG, Items.CHICKEN_SPAWN_EGG), fillTab("ingredients", Items.EGG, Items.CHICKEN_SPAWN_EGG));
		assertEquals(List.of(Items.CHICKEN_SPAWN_EGG, ModItems.BLUE_CHICKEN_SPAWN_EGG, Items.EGG), fillTab("spawn_eggs", Items.CHICKEN_SPAWN_EGG, Items.EGG));
	}

	@Test
	void clientTickSendsJumpAndLiftsBoat() {
		AbstractBoat boat = boatWithChicken();
		client.options.keyJump.setDown(true);
		client.tick();
		assertEquals(0.10, boat.getDeltaMovement().y, 1e-9);
		// The server got up = true through the codec: it keeps rising instead of gliding.
		assertTicks(boat, 0.17);
	}

	@Test
	void serverRisesOnInputThenGlides() {
		AbstractBoat boat = boatWithChicken();
		ClientPlayNetworking.send(new ChickenBoatControlPayload(true));
		// From rest, one input is expected to give 0.10, then 0.07 more each tick until 0.24,
		// which stays through the sixth tick, then 0.025 less each tick.
		assertTicks(boat, 0.10, 0.17, 0.24, 0.24, 0.24, 0.24, 0.215, 0.19);
		for (int i = 0; i < 9; i++) server.tick();
		// The nine unchecked ticks take 0.19 down by 0.025 each to -0.035. The next step, to
		// -0.06, is expected to be held at -0.04, as is a speed set to -1.
		assertTicks(boat, -0.04);
		boat.setDeltaMovement(0, -1, 0);
		assertTicks(boat, -0.04);
	}

	@Test
	void invalidChickenBoatIsNotMoved() {
		// A packet from a player in no boat is not stored: the boat glides.
		client.player = player;
		ClientPlayNetworking.send(new ChickenBoatControlPayload(true));
		AbstractBoat boat = boatWithChicken();
		// From rest, one glide tick gives 0 - 0.025 = -0.025.
		assertTicks(boat, -0.025);
		// With its chicken removed the boat is not moved, and the input is dropped.
		ClientPlayNetworking.send(new ChickenBoatControlPayload(true));
		// In this stub, discard only flags the chicken as removed, and it stays in the boat's
		// passenger list.
		boat.getPassengers().get(1).discard();
		server.tick();
		assertEquals(-0.025, boat.getDeltaMovement().y);
		blueChicken().startRiding(boat);
		// With a new chicken aboard the boat glides, -0.025 - 0.025 = -0.05 held at -0.04, so the
		// input sent before this is gone.
		assertTicks(boat, -0.04);
		// Without the player aboard, a boat at rest stays at 0 through a tick.
		player.stopRiding();
		boat.setDeltaMovement(0, 0, 0);
		server.tick();
		assertEquals(0, boat.getDeltaMovement().y);
	}
}
