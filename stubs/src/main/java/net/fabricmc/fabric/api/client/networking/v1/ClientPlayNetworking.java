// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	/**
	 * True once a local server receiver is registered; Fabric API asks the connected server
	 * instead.
	 */
	public static boolean canSend(CustomPacketPayload.Type<?> type) { return ServerPlayNetworking.RECEIVERS.containsKey(type); }

	// The payload goes through its codec to the server's receiver, from the client's player.
	public static void send(CustomPacketPayload payload) {
		StreamCodec codec = PayloadTypeRegistry.serverboundPlay().codecs.get(payload.type());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		codec.encode(buffer, payload);
		((ServerPlayNetworking.PlayPayloadHandler) ServerPlayNetworking.RECEIVERS.get(payload.type())).receive((CustomPacketPayload) codec.decode(buffer), new ServerPlayNetworking.Context(Minecraft.getInstance().player));
	}
}
