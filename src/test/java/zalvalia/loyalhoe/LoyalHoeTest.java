/*
 * Checks through the stubs that Loyalty applies to the hoe, that a tossed Loyalty hoe flies back
 * to its thrower's eyes only when it should, and that one held at death spawns once after respawn.
 */
package zalvalia.loyalhoe;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class LoyalHoeTest {
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, new class_243(0, 64, 0));
    { world.method_8649(player); }

    @Test
    void loyaltyGoesOnTheNetheriteHoe() {
        class_1792 trident = new class_1792();
        class_1887 loyalty = enchantment("enchantment.minecraft.loyalty", trident);
        // The stub Loyalty lists only the trident, so the hoe passing all three checks cannot come
        // from that set.
        assertFalse(ask(loyalty, hoe(0)).contains(false) || ask(loyalty, new class_1799(trident)).contains(false));
        assertFalse(ask(loyalty, new class_1799(new class_1792())).contains(true) || ask(enchantment("sharpness", trident), hoe(0)).contains(true));
    }

    @Test
    void thrownLoyaltyHoeFliesBack() {
        class_1542 item = toss(player, hoe(3));
        // flyBack runs up to 60 ticks, stopping once the delay is over and the hoe is under a
        // block from the eyes.
        assertTrue(flyBack(item, player) < 1 && item.noGravity && world.particles > 0);
    }

    @Test
    void hoeIsLeftAloneWithoutLoyaltyDuringPickupDelayOrWithoutLivingOwner() {
        class_3222 dead = new class_3222(world, player.pos), absent = new class_3222(world, player.pos);
        world.method_8649(dead);
        dead.method_6078(new class_1282());
        class_1542 early = toss(player, hoe(3));
        early.method_6982(20);
        // Eleven ticks outlast the 10-tick delay that toss sets, yet the toss speed (0, 0, 0.5)
        // must hold for no Loyalty, a thrower that is dead or not in the world, or 9 ticks of
        // delay left.
        for (class_1542 item : new class_1542[] {toss(player, hoe(0)), toss(dead, hoe(3)), toss(absent, hoe(3)), early}) {
            tick(item, 11);
            assertEquals(0.5, item.method_18798().field_1350);
        }
    }

    @Test
    void loyaltyHoeNearTheEyesIsPulledGently() {
        class_1542 item = toss(player, hoe(3));
        item.method_6982(0);
        tick(item, 1);
        assertEquals(0, item.method_18798().field_1350, 1.0E-9);
    }

    @Test
    void loyaltyHoeInHandComesBackAfterRespawn() {
        class_1799 held = hoe(3);
        player.method_6122(class_1268.field_5808, held);
        class_3222 respawned = respawn(player);
        tick(respawned, 9);
        // Nine ticks in, the old hand is empty and nothing has spawned; the tenth tick spawns the
        // hoe.
        assertTrue(player.method_6047().method_7960() && world.entities.size() == 1);
        tick(respawned, 1);
        assertSpawned(held);
    }

    @Test
    void loyaltyHoeInASlotComesBackAndAPlainOneStays() {
        class_1799 plain = hoe(0), loyal = hoe(2);
        player.method_31548().method_5447(4, plain);
        player.method_31548().method_5447(5, loyal);
        // Two respawns of one player must still spawn only one hoe.
        tick(respawn(player), 10);
        tick(respawn(player), 10);
        assertSpawned(loyal);
        assertTrue(player.method_31548().method_5438(5).method_7960() && player.method_31548().method_5438(4) == plain);
    }

    /**
     * Only the player plus one item: an equally enchanted copy, still under pickup delay, at (0,
     * 66, 2).
     */
    void assertSpawned(class_1799 hoe) {
        class_1542 item = (class_1542) world.entities.get(1);
        assertTrue(world.entities.size() == 2 && item.method_6983() != hoe && item.method_6983().enchantments.equals(hoe.enchantments) && item.method_6977());
        assertEquals("(0.00, 66.00, 2.00)", item.method_73189().toString());
    }
}
