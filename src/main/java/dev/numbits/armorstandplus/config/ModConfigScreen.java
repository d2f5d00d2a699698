/*
 * Builds the YACL settings screen, which opens over the given parent screen. It has one category
 * with a tick box for enabled and a slider for the cooldown. Both options read and write
 * ModConfig's static fields directly. The screen's save action goes through ModConfig.save, which
 * clamps the cooldown and writes the file.
 */
package dev.numbits.armorstandplus.config;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class ModConfigScreen {
    private ModConfigScreen() {}

    public static class_437 create(class_437 parent) {
        // Reloading from disk first makes the options show the stored values, and it drops
        // in-memory changes that were never saved.
        ModConfig.load();

        Option<Boolean> optEnabled = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("option.armorstandplus.enabled"))
                .description(OptionDescription.createBuilder()
                        .text(class_2561.method_43471("option.armorstandplus.enabled.desc"))
                        .build())
                .binding(
                        true,
                        () -> ModConfig.enabled,
                        v -> ModConfig.enabled = v
                )
                .controller(TickBoxControllerBuilder::create)
                .build();

        Option<Integer> optCooldown = Option.<Integer>createBuilder()
                .name(class_2561.method_43471("option.armorstandplus.cooldown_ms"))
                .description(OptionDescription.createBuilder()
                        .text(class_2561.method_43471("option.armorstandplus.cooldown_ms.desc"))
                        .build())
                .binding(
                        500,
                        () -> (int) ModConfig.getCooldownMs(),
                        v -> ModConfig.cooldown_ms = ModConfig.clampCooldown(v)
                )
                .controller(o -> IntegerSliderControllerBuilder.create(o)
                        .range(0, 10_000)
                        .step(50))
                .build();

        ConfigCategory general = ConfigCategory.createBuilder()
                .name(class_2561.method_43471("category.armorstandplus.general"))
                .option(optEnabled)
                .option(optCooldown)
                .build();

        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("title.armorstandplus.config"))
                .category(general)
                .save(ModConfig::save)
                .build()
                .generateScreen(parent);
    }
}
