// Stand-in for Minecraft's Util: its clock in milliseconds.
package net.minecraft;

public final class class_156 {
    public static long method_658() { return System.nanoTime() / 1_000_000L; }
}
