// Stand-in for Minecraft's Enchantment.
package net.minecraft;

import java.util.Set;

/**
 * Minecraft separates primary from supported items.
 */
public record class_1887(class_2561 comp_2686, Set<class_1792> items) {
    public boolean method_60046(class_1799 stack) { return items.contains(stack.item); }
    public boolean method_58444(class_1799 stack) { return items.contains(stack.item); }
    public boolean method_8192(class_1799 stack) { return items.contains(stack.item); }
}
