// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
	// Until one is set, a vanilla variant: none of the mod's keys.
	private Holder<ChickenVariant> variant = key -> false;

	public Chicken(Level level) { super(level); }
	public Holder<ChickenVariant> getVariant() { return variant; }
	public void setVariant(Holder<ChickenVariant> variant) { this.variant = variant; }
}
