/*
 * Network message with one boolean, sent from client to server each tick to say whether the jump
 * key is held while riding a chicken boat.
 */
package fr.zalvilio.ibelievechickenfly.chickenboat;

import fr.zalvilio.ibelievechickenfly.IBelieveChickenFlyMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ChickenBoatControlPayload(boolean up) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<ChickenBoatControlPayload> ID =
		new CustomPacketPayload.Type<>(IBelieveChickenFlyMod.id("boat_control"));

	/**
	 * Encoding goes through write and decoding through the buffer constructor, so both must keep
	 * reading and writing exactly one boolean in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ChickenBoatControlPayload> CODEC =
		CustomPacketPayload.codec(
			ChickenBoatControlPayload::write,
			ChickenBoatControlPayload::new
		);

	public ChickenBoatControlPayload(RegistryFriendlyByteBuf buffer) {
		this(buffer.readBoolean());
	}

	private void write(RegistryFriendlyByteBuf buffer) {
		buffer.writeBoolean(this.up);
	}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return ID;
	}
}
