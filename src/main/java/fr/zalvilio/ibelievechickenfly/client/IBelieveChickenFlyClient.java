/*
 * Client-side entry point: when the client initializes, it registers the chicken-boat client
 * controller and then logs a startup message.
 */
package fr.zalvilio.ibelievechickenfly.client;

import fr.zalvilio.ibelievechickenfly.IBelieveChickenFlyMod;
import fr.zalvilio.ibelievechickenfly.chickenboat.ChickenBoatClientController;

import net.fabricmc.api.ClientModInitializer;

public final class IBelieveChickenFlyClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ChickenBoatClientController.register();
        IBelieveChickenFlyMod.LOGGER.info("IBelieveChickenFly client initialise.");
    }
}
