// Stand-in for Minecraft's ClientPlayerInteractionManager: a hit lands unless a loaded mixin cancels it.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_636 {
    public static final List<Class<?>> MIXINS = new ArrayList<>();

    public void attackEntity(class_1657 player, class_1297 target) {
        CallbackInfo ci = new CallbackInfo("attackEntity", true);
        try {
            for (Class<?> mixin : MIXINS) {
                for (Method handler : mixin.getDeclaredMethods()) {
                    if (!handler.isAnnotationPresent(Inject.class) || ci.isCancelled()) continue;
                    handler.setAccessible(true);
                    // Every @Inject method runs on each call; Mixin would honour its target method
                    // and injection point, both ignored here.
                    handler.invoke(mixin.getDeclaredConstructor().newInstance(), player, target, ci);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (!ci.isCancelled()) target.hits++;
    }
}
