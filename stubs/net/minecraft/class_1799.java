// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    public final class_1792 item;
    public final class_9304 enchantments = new class_9304();

    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    /**
     * Null item means empty; Minecraft checks air and count.
     */
    public boolean method_7960() { return item == null; }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item); copy.enchantments.putAll(enchantments); return copy; }
}
