// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, class_243 pos) { super(world, pos); }
    public class_3218 method_51469() { return (class_3218) world; }
    public void method_6078(class_1282 source) { alive = false; }
    /**
     * Ignores alive, which guides Minecraft's copying.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) { uuid = oldPlayer.uuid; }
    public void method_5773() {}
}
