// Stand-in for Fabric Loader: runs the entrypoints that fabric.mod.json lists, each kind once; weaves no mixin.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.*;

public final class Loader {
	private static final Set<String> RAN = new HashSet<>();

	public static synchronized void run(String kind) {
		if (!RAN.add(kind)) return;
		try {
			for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
				JsonElement names = JsonParser.parseReader(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("entrypoints").get(kind);
				if (names != null) for (JsonElement name : names.getAsJsonArray()) {
					// Only class names with a no-argument constructor work here; Fabric also
					// accepts field and method references.
					Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
					if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
					else ((ClientModInitializer) entrypoint).onInitializeClient();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
