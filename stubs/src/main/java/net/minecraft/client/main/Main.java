// Stand-in for Minecraft.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;

public final class Main {
	public static void main(String[] args) {
		// Runs one tick, then exits; the real game loops.
		new Minecraft().tick();
	}
}
