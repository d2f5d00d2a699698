/*
 * Holds the mod's two settings as static fields and uses a YACL handler to read and write them as
 * a pretty-printed JSON5 file in the loader's config directory. load clamps after reading and save
 * clamps before writing, so cooldown_ms is kept between 0 and 10000 both in memory after a load
 * and on disk.
 */
package dev.numbits.armorstandplus.config;

import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public final class ModConfig {
    public static final class_2960 ID = class_2960.method_60655("armorstandplus", "config");

    public static final ConfigClassHandler<ModConfig> HANDLER = ConfigClassHandler.createBuilder(ModConfig.class)
            .id(ID)
            .serializer(cfg -> GsonConfigSerializerBuilder.create(cfg)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve("armorstandplus.json5"))
                    .appendGsonBuilder(GsonBuilder::setPrettyPrinting)
                    .setJson5(true)
                    .build())
            .build();

    @SerialEntry
    public static boolean enabled = true;

    @SerialEntry
    public static long cooldown_ms = 500L;

    public static ModConfig get() { return HANDLER.instance(); }

    public static void load() { HANDLER.load(); clampAll(); }
    public static void save() { clampAll(); HANDLER.save(); }

    private static void clampAll() {
        cooldown_ms = clampCooldown(cooldown_ms);
    }

    /**
     * Negative values become 0 and larger ones are capped, for example -5 gives 0, 25000 gives
     * 10000, and 750 stays 750.
     */
    public static long clampCooldown(long v) {
        if (v < 0L) return 0L;
        return Math.min(v, 10_000L);
    }

    /**
     * Clamps again on read, so callers get a value in range even if the field was assigned
     * directly.
     */
    public static long getCooldownMs() { return clampCooldown(cooldown_ms); }
    public static boolean isEnabled() { return enabled; }
}
