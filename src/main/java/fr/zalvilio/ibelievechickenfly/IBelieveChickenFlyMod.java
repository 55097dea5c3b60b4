/*
 * Mod entry point that runs once at startup. It registers the items, declares the serverbound
 * boat-control payload type, and then installs the chicken-carry and chicken-boat server
 * controllers. The helper at the bottom builds identifiers under this mod's namespace.
 */
package fr.zalvilio.ibelievechickenfly;

import fr.zalvilio.ibelievechickenfly.chickenboat.ChickenBoatControlPayload;
import fr.zalvilio.ibelievechickenfly.chickenboat.ChickenBoatServerController;
import fr.zalvilio.ibelievechickenfly.chickenfly.ChickenCarryController;
import fr.zalvilio.ibelievechickenfly.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IBelieveChickenFlyMod implements ModInitializer {
	public static final String MOD_ID = "ibelievechickenfly";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.register();
		// Fabric requires a payload type to be registered before a receiver for it is added, so
		// this must run before ChickenBoatServerController.register installs its global receiver.
		PayloadTypeRegistry.serverboundPlay().register(
			ChickenBoatControlPayload.ID,
			ChickenBoatControlPayload.CODEC
		);
		ChickenCarryController.register();
		ChickenBoatServerController.register();

		LOGGER.info("IBelieveChickenFly 26.1.2 charge.");
	}

	/**
	 * For example, id("blue") becomes ibelievechickenfly:blue.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
