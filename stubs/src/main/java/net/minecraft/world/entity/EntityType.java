// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Function<Level, T> factory) {
	public static final EntityType<Chicken> CHICKEN = new EntityType<>(Chicken::new);

	public T create(Level level) { return factory.apply(level); }
}
