// Stand-in for the game: starts the mod, hits an armor stand and another entity, then stops.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class Example {
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().launch();
        class_636 interactionManager = new class_636();
        class_1657 player = new class_1657();
        class_1297 armorStand = new class_1531();
        class_1297 other = new class_1297();
        for (int i = 0; i < 3; i++) {
            interactionManager.attackEntity(player, armorStand);
            interactionManager.attackEntity(player, other);
        }
        System.out.println("Armor stand took " + armorStand.hits + " of 3 hits, other entity took " + other.hits + " of 3");
        ClientLifecycleEvents.CLIENT_STOPPING.fire();
    }
}
