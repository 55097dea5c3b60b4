// Stand-in for Minecraft.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public ServerPlayer player;
	public Level level;
	public final Options options = new Options();

	public Minecraft() {
		instance = this;
		Loader.run("main");
		Loader.run("client");
	}

	public static Minecraft getInstance() { return instance; }
	/**
	 * Fires just end-tick listeners, unlike the game.
	 */
	public void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
