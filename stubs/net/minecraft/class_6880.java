// Stand-in for Minecraft's RegistryEntry.
package net.minecraft;

public record class_6880(class_5321 key) {
    public boolean method_40225(class_5321 key) { return this.key == key; }
}
