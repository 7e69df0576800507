// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Set;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

public class class_9304 extends Object2IntOpenHashMap<class_6880> {
    public Set<Entry<class_6880>> method_57539() { return object2IntEntrySet(); }
}
