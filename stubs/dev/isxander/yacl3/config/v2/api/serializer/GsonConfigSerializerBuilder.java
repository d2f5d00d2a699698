// Stand-in for YetAnotherConfigLib's Gson serializer builder: holds the config file's path and the GsonBuilder.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

public final class GsonConfigSerializerBuilder {
    public Path path;
    public GsonBuilder gson = new GsonBuilder();

    public static GsonConfigSerializerBuilder create(ConfigClassHandler<?> handler) { return new GsonConfigSerializerBuilder(); }

    public GsonConfigSerializerBuilder setPath(Path path) { this.path = path; return this; }
    public GsonConfigSerializerBuilder appendGsonBuilder(UnaryOperator<GsonBuilder> op) { gson = op.apply(gson); return this; }
    /**
     * Ignored here, so saving writes plain JSON; YetAnotherConfigLib uses the flag to write JSON5.
     */
    public GsonConfigSerializerBuilder setJson5(boolean json5) { return this; }
    public GsonConfigSerializerBuilder build() { return this; }
}
