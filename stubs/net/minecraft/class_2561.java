// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(class_7417 method_10851) {}
