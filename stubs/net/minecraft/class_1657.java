// Stand-in for Minecraft's PlayerEntity; the main hand is slot 0.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world, class_243 pos) { super(world, pos); }
    public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return inventory.method_5438(0); }
    /**
     * Ignores hand; Minecraft stores the off hand separately.
     */
    public void method_6122(class_1268 hand, class_1799 stack) { inventory.method_5447(0, stack); }
}
