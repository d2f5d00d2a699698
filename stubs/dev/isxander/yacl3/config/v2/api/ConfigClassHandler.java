// Stand-in for YetAnotherConfigLib's config handler: loads and saves a class's @SerialEntry fields as JSON5.
package dev.isxander.yacl3.config.v2.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.Function;

import net.minecraft.class_2960;

public final class ConfigClassHandler<T> {
    private final Class<T> type;
    private GsonConfigSerializerBuilder serializer;
    private T instance;

    private ConfigClassHandler(Class<T> type) { this.type = type; }

    public static <T> ConfigClassHandler<T> createBuilder(Class<T> type) { return new ConfigClassHandler<>(type); }

    /**
     * The id is dropped here, while YetAnotherConfigLib's handler keeps it as the config's
     * identifier.
     */
    public ConfigClassHandler<T> id(class_2960 id) { return this; }
    public ConfigClassHandler<T> serializer(Function<ConfigClassHandler<T>, GsonConfigSerializerBuilder> factory) { serializer = factory.apply(this); return this; }
    public ConfigClassHandler<T> build() { return this; }

    public T instance() {
        try {
            return instance != null ? instance : (instance = type.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void load() {
        if (!Files.exists(serializer.path)) return;
        Gson gson = serializer.gson.create();
        try {
            JsonObject json = JsonParser.parseString(Files.readString(serializer.path)).getAsJsonObject();
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(SerialEntry.class) && json.has(field.getName())) field.set(instance(), gson.fromJson(json.get(field.getName()), field.getType()));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        Gson gson = serializer.gson.create();
        JsonObject json = new JsonObject();
        try {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(SerialEntry.class)) json.add(field.getName(), gson.toJsonTree(field.get(instance())));
            }
            Files.createDirectories(serializer.path.toAbsolutePath().getParent());
            Files.writeString(serializer.path, gson.toJson(json));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
