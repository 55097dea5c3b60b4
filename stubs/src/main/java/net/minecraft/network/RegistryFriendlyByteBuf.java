// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
	private final Queue<Byte> bytes = new ArrayDeque<>();

	public void writeBoolean(boolean value) { bytes.add((byte) (value ? 1 : 0)); }
	/**
	 * Reading an empty buffer throws NoSuchElementException here, where Netty throws
	 * IndexOutOfBoundsException.
	 */
	public boolean readBoolean() { return bytes.remove() != 0; }
}
