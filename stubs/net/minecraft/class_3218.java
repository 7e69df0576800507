// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public int particles;

    /**
     * Only tallies; Minecraft sends particle packets.
     */
    public int method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles += count; return count; }
}
