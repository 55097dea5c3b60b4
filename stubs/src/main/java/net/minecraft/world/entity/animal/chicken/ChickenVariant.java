// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.chicken;

public class ChickenVariant {
}
