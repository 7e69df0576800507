// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;

/**
 * Mutable, unlike Minecraft's component.
 */
public class class_9304 extends Object2IntOpenHashMap<class_6880> {
    public ObjectSet<Entry<class_6880>> method_57539() { return object2IntEntrySet(); }
}
