// Stand-in for Fabric Loader: reads fabric.mod.json, loads its mixins and starts its client entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_636;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * A relative path here; Fabric Loader resolves the config folder inside the game directory.
     */
    public Path getConfigDir() { return Path.of("config"); }

    public void launch() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            // Only client mixins are loaded; common ones listed under mixins are skipped, unlike
            // Mixin.
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                class_636.MIXINS.add(Class.forName(mixins.get("package").getAsString() + "." + name.getAsString()));
            }
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader in = new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
