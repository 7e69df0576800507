// Stand-in for the game's start, which Fabric Loader wraps: runs the entrypoints, loads the world, plays a short session.
package net.minecraft.client.main;

import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.Agent;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import zalvalia.loyalhoe.mixin.ItemEntityAccessor;

public class Main {
    /**
     * Minecraft's own main runs no mod entrypoints; Fabric Loader calls them while the game
     * initializes.
     */
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = Agent.modJson().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        MinecraftServer server = new MinecraftServer();
        server.method_3735();

        class_1792 trident = new class_1792();
        class_1887 loyalty = enchantment("enchantment.minecraft.loyalty", trident);
        System.out.println("Loyalty on the hoe, on a trident; Sharpness on the hoe: " + ask(loyalty, hoe(0)) + ask(loyalty, new class_1799(trident)) + ask(enchantment("sharpness", trident), hoe(0)));

        class_3222 player = new class_3222(server.world, new class_243(0, 64, 0)), other = new class_3222(server.world, player.pos);
        server.world.method_8649(player);
        System.out.printf("Loyalty hoe: %.2f from the eyes, %d trail particles%n", flyBack(toss(player, hoe(3)), player), server.world.particles);
        System.out.printf("plain hoe: %.2f from the eyes%n", flyBack(toss(player, hoe(0)), player));

        player.method_6122(class_1268.field_5808, hoe(3));
        tick(respawn(player), 10);
        other.method_31548().method_5447(3, hoe(0));
        tick(respawn(other), 10);
    }

    static Object create(JsonElement name) throws Exception {
        // Only class names with a no-argument constructor; Fabric Loader also accepts
        // Class::member references and adapter objects.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static List<Boolean> ask(class_1887 enchantment, class_1799 stack) {
        return List.of(enchantment.method_60046(stack), enchantment.method_58444(stack), enchantment.method_8192(stack));
    }

    public static class_1887 enchantment(String key, class_1792 madeFor) {
        return new class_1887(new class_2561(new class_2588(key)), Set.of(madeFor));
    }

    public static class_1799 hoe(int loyalty) {
        class_1799 hoe = new class_1799(class_1802.field_22026);
        if (loyalty > 0) hoe.enchantments.put(new class_6880(class_1893.field_9120), loyalty);
        return hoe;
    }

    public static class_1542 toss(class_3222 player, class_1799 stack) {
        class_243 eyes = player.method_33571();
        class_1542 item = new class_1542(player.method_51469(), eyes.field_1352, eyes.field_1351, eyes.field_1350, stack);
        item.method_18799(player.method_5720().method_1021(0.5));
        ((ItemEntityAccessor) item).loyalhoe$setThrower(player.method_5667());
        // Minecraft's own drop uses a 40-tick delay and random spread.
        item.method_6982(10);
        player.method_51469().method_8649(item);
        return item;
    }

    public static double flyBack(class_1542 item, class_3222 player) {
        double distance = 0;
        for (int tick = 1; tick <= 60 && (item.method_6977() || distance >= 1); tick++) {
            item.method_5773();
            distance = item.method_73189().method_1020(player.method_33571()).method_1033();
            if (tick % 5 == 0) System.out.printf("tick %d: %.2f from the eyes%n", tick, distance);
        }
        return distance;
    }

    public static class_3222 respawn(class_3222 player) {
        player.method_6078(new class_1282());
        // Minecraft respawns at a spawn point, not the death spot.
        class_3222 respawned = new class_3222(player.method_51469(), player.method_73189());
        respawned.method_14203(player, false);
        return respawned;
    }

    public static void tick(class_1297 entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.method_5773();
    }
}
