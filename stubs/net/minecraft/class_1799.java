// Stand-in for Minecraft's ItemStack, with its enchantments.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    public final class_1792 item;
    public final Object2IntOpenHashMap<class_6880> enchantments = new Object2IntOpenHashMap<>();

    public class_1799(class_1792 item) { this.item = item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_7960() { return item == null; }
    public class_1799 method_7972() { class_1799 copy = new class_1799(item); copy.enchantments.putAll(enchantments); return copy; }
}
