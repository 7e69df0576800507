// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Set;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

public record class_9304(Object2IntMap<class_6880> levels) {
    public Set<Object2IntMap.Entry<class_6880>> method_57539() { return levels.object2IntEntrySet(); }
}
