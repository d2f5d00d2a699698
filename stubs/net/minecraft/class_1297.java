// Stand-in for Minecraft's Entity: a UUID of its own and a count of the hits that landed on it.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    /**
     * Not a field of Minecraft's Entity.
     */
    public int hits;

    public UUID method_5667() { return uuid; }
}
