// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public boolean method_8608() { return !(this instanceof class_3218); }
    /**
     * Minecraft's server world rejects duplicate UUIDs.
     */
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
