// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 world;
    public class_243 pos, velocity = new class_243(0, 0, 0), look = new class_243(0, 0, 1);
    public UUID uuid = UUID.randomUUID();
    public boolean noGravity, alive = true;

    public class_1297(class_1937 world, class_243 pos) { this.world = world; this.pos = pos; }
    public class_1937 method_73183() { return world; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_73189() { return pos; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public UUID method_5667() { return uuid; }
    public class_243 method_5720() { return look; }
    public boolean method_5805() { return alive; }
    /**
     * Empty here, unlike Minecraft, where an entity's tick runs its base update.
     */
    public void method_5773() {}
}
