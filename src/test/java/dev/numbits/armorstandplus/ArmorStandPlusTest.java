/*
 * Starts the mod through the stub loader with a hand-written JSON5 config, then checks the
 * cooldown clamp on load and on the CLIENT_STOPPING save, that a malformed file does not abort
 * start-up, and that only armor stands lose repeated hits. The tests share the static ModConfig
 * fields and one config file, so each value a test relies on is set inside that test.
 */
package dev.numbits.armorstandplus;

import dev.numbits.armorstandplus.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArmorStandPlusTest {
    private static final Path FILE = Path.of("config", "armorstandplus.json5");
    private static long loadedCooldown;

    @BeforeClass
    public static void launch() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\n  // by hand\n  \"enabled\": true,\n  cooldown_ms: 99999\n}\n");
        FabricLoader.getInstance().launch();
        loadedCooldown = ModConfig.cooldown_ms;
    }

    @AfterClass
    public static void removeConfig() throws Exception { Files.delete(FILE); }

    @Test
    public void configIsLoadedClampedAndSavedClampedOnStop() throws Exception {
        // Read right after launch, so the 99999 written before launch must already be clamped to
        // 10000.
        assertEquals(10_000L, loadedCooldown);
        ModConfig.cooldown_ms = -5L;
        ClientLifecycleEvents.CLIENT_STOPPING.fire();
        // A cooldown of -5 must reach the file as 0, so saving clamps as well as loading.
        assertTrue(Files.readString(FILE).contains("\"cooldown_ms\": 0"));
    }

    @Test
    public void malformedConfigDoesNotStopTheStart() throws Exception {
        Files.writeString(FILE, "{ enabled: ");
        new ArmorStandPlus().onInitializeClient();
    }

    private static int hitsTaken(class_1297 target) {
        // Each hit uses a new manager and player but the same target, whose hits count starts at
        // zero.
        for (int i = 0; i < 3; i++) new class_636().attackEntity(new class_1657(), target);
        return target.hits;
    }

    @Test
    public void onlyRepeatedHitsOnAnArmorStandInsideTheCooldownAreDropped() {
        ModConfig.cooldown_ms = 10_000L;
        assertEquals(1, hitsTaken(new class_1531()));
        assertEquals(3, hitsTaken(new class_1297()));
        ModConfig.cooldown_ms = 0L;
        assertEquals(3, hitsTaken(new class_1531()));
        ModConfig.cooldown_ms = 10_000L;
        ModConfig.enabled = false;
        assertEquals(3, hitsTaken(new class_1531()));
    }
}
