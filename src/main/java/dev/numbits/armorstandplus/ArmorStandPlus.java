/*
 * Client-side entry point that loads the config when the client starts and registers a hook that
 * writes it back when the client stops. An exception from loading or from saving is caught and
 * logged, so a config problem does not stop the client from starting up or shutting down.
 */
package dev.numbits.armorstandplus;

import dev.numbits.armorstandplus.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ArmorStandPlus implements ClientModInitializer {
    public static final String modName = "ArmorStand+";
    public static final Logger logger = LoggerFactory.getLogger(ArmorStandPlus.class);

    @Override
    public void onInitializeClient() {
        logger.info("[{}] Initializing...", modName);

        try {
            // If this throws, the mod runs on whatever the static fields in ModConfig hold, which
            // start as enabled and 500.
            ModConfig.load();
            logger.info("[{}] Config loaded.", modName);
        } catch (Exception e) {
            logger.error("[{}] Failed to load config", modName);
        }

        // The hook fires on shutdown, so settings changed in memory are written even when the
        // config screen never saved them.
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> {
            try {
                ModConfig.save(); // 这里内部会 clamp 一次，保证落盘的 cooldown_ms 在范围内
                logger.info("[{}] Config saved on shutdown.", modName);
            } catch (Exception e) {
                logger.error("[{}] Failed to save config on shutdown", modName);
            }
        });

        logger.info("[{}] Initialized!", modName);
    }
}
