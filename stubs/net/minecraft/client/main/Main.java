// Stand-in for the game client's start (with its integrated server), which Fabric Loader wraps:
// runs the mod's entrypoints, loads the world and plays one short session.
package net.minecraft.client.main;

import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.Agent;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import zalvalia.loyalhoe.mixin.ItemEntityAccessor;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = Agent.modJson().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        MinecraftServer server = new MinecraftServer();
        server.method_3735();

        class_1792 trident = new class_1792();
        ask("Loyalty, netherite hoe", enchantment("enchantment.minecraft.loyalty", trident), hoe(0));
        ask("Loyalty, trident", enchantment("enchantment.minecraft.loyalty", trident), new class_1799(trident));
        ask("Sharpness, netherite hoe", enchantment("enchantment.minecraft.sharpness", trident), hoe(0));

        class_3222 player = new class_3222(server.world, new class_243(0, 64, 0));
        server.world.method_8649(player);
        class_1542 thrown = toss(player, hoe(3));
        int tick = 0;
        while ((thrown.method_6977() || distance(thrown, player) >= 1) && tick < 200) {
            thrown.method_5773();
            if (++tick % 5 == 0) System.out.printf("tick %d: Loyalty hoe %.2f from the eyes%n", tick, distance(thrown, player));
        }
        System.out.printf("within reach after %d ticks, %d trail particles%n", tick, server.world.particles);
        class_1542 plain = toss(player, hoe(0));
        for (tick = 0; tick < 40; tick++) plain.method_5773();
        System.out.printf("plain hoe after 40 ticks: %.2f from the eyes%n", distance(plain, player));

        List<class_1297> entities = server.world.entities;
        player.method_6122(class_1268.field_5808, hoe(3));
        class_3222 respawned = respawn(player);
        System.out.printf("respawned at %s, Loyalty hoe back at %s%n", respawned.method_73189(), entities.get(entities.size() - 1).method_73189());
        respawned.method_31548().method_5447(3, hoe(0));
        int before = entities.size();
        respawn(respawned);
        System.out.println("plain hoe in slot 3, item entities spawned: " + (entities.size() - before));
    }

    static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    static void ask(String what, class_1887 enchantment, class_1799 stack) {
        System.out.printf("%s: %b %b %b%n", what, enchantment.method_60046(stack), enchantment.method_58444(stack), enchantment.method_8192(stack));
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
        ((ItemEntityAccessor) item).loyalhoe$setPickupDelay(10);
        player.method_51469().method_8649(item);
        return item;
    }

    public static double distance(class_1542 item, class_3222 player) {
        return item.method_73189().method_1020(player.method_33571()).method_1033();
    }

    public static class_3222 respawn(class_3222 player) {
        player.method_6078(new class_1282());
        class_3222 respawned = new class_3222(player.method_51469(), player.method_73189());
        respawned.method_14203(player, false);
        for (int tick = 0; tick < 10; tick++) respawned.method_5773();
        return respawned;
    }
}
