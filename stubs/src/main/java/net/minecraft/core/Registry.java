// Stand-in for Minecraft. A data registry also holds each entry that the data pack on the class path has.
package net.minecraft.core;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new HashMap<>();
	private final Supplier<T> data;

	public Registry(Supplier<T> data) { this.data = data; }

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		if (registry.entries.putIfAbsent(key, new Holder.Reference<>(key, value)) != null) throw new IllegalStateException("Duplicate key " + key);
		return value;
	}

	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		String file = "/data/" + key.location().namespace() + "/" + key.registry().path() + "/" + key.location().path() + ".json";
		// The JSON content is never read: a present file only adds a newly supplied value.
		if (data != null && !entries.containsKey(key) && Registry.class.getResource(file) != null) register(this, key, data.get());
		return Optional.ofNullable(entries.get(key));
	}
}
