// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private UUID owner, thrower, field_41893;
    private int field_7202;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { super(world, new class_243(x, y, z)); this.stack = stack; }
    public class_1799 method_6983() { return stack; }
    public boolean method_6977() { return field_7202 > 0; }
    public void method_6982(int delay) { field_7202 = delay; }
    public class_1297 method_24921() { return world.entities.stream().filter(e -> e.uuid.equals(thrower)).findFirst().orElse(null); }

    /**
     * Unlike Minecraft's, this tick skips gravity, drag, collision and despawn age.
     */
    public void method_5773() {
        if (field_7202 > 0) field_7202--;
        pos = pos.method_1019(velocity);
    }
}
