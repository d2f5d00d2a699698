/*
 * Runs at the start of attackEntity on class_636 and cancels the call when the target is a
 * class_1531 whose last allowed hit was less than the cooldown ago, as measured by
 * class_156.method_658(). Allowed hits record their time per target UUID in a shared static map.
 * Cancelled hits leave that time unchanged, so the window counts from the last hit that went
 * through.
 */
package dev.numbits.armorstandplus.mixin;

import dev.numbits.armorstandplus.config.ModConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public class PreventArmorStandSpamMixin {
    private static final Map<UUID, Long> LAST_HIT_AT = new ConcurrentHashMap<>();

    @Inject(method = "attackEntity", at = @At("HEAD"), cancellable = true)
    private void armorstandplus$onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (!ModConfig.isEnabled()) return;

        if (target instanceof class_1531 armorStand) {
            long cooldown = ModConfig.getCooldownMs();
            // A cooldown of 0 lets every hit through without touching the map.
            if (cooldown <= 0L) return;

            UUID id = armorStand.method_5667();
            long now = class_156.method_658();

            // With a cooldown of 500 and a last hit at 1000, a hit at 1300 differs by 300 and is
            // cancelled. A hit at 1600 is allowed and stores 1600.
            long last = LAST_HIT_AT.getOrDefault(id, 0L);
            // Drop the attack while this armor stand is still on cooldown
            if (now - last < cooldown) {
                ci.cancel();
                return;
            }

            LAST_HIT_AT.put(id, now);
        }
    }
}
