// Stand-in for Minecraft.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() { Loader.run("main"); }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Fires just end-tick listeners, unlike the game.
	 */
	public void tick() { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this); }
}
