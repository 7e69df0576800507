/*
 * Takes a qualifying item (class_1802.field_22026 with a LoyalHoeUtil level above 0) off a server
 * player at the start of method_6078, then spawns it as an item entity in front of the player
 * shortly after method_14203. The death hook stores the first match, checking the main hand first
 * and then inventory slots in order, in a static map keyed by the method_5667 UUID and empties
 * that slot. The method_14203 hook, given the old player, moves the stack into two pending maps
 * with a 10-tick countdown. The tick hook counts that down for the player whose UUID matches and
 * then spawns the item. All three maps are static and shared by every player.
 */
package zalvalia.loyalhoe.mixin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import zalvalia.loyalhoe.LoyalHoe;
import zalvalia.loyalhoe.LoyalHoeUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {

    /**
     * One entry per UUID, so a second stash before method_14203 replaces the first.
     */
    @Unique private static final Map<UUID, class_1799> loyalhoe$stash = new ConcurrentHashMap<>();
    /**
     * An entry here is what makes the tick hook act; its absence means nothing is pending.
     */
    @Unique private static final Map<UUID, Integer> loyalhoe$pendingTicks = new ConcurrentHashMap<>();
    /**
     * Written and removed together with the countdown entry for the same UUID.
     */
    @Unique private static final Map<UUID, class_1799> loyalhoe$pendingStack = new ConcurrentHashMap<>();

    // 10 ticks ~= 0.5s.
    @Unique private static final int loyalhoe$DELAY_TICKS = 10;

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void loyalhoe$stashHoeOnDeath(class_1282 source, CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;

        class_1799 main = self.method_6047();
        // The main hand is checked first, so it wins over any matching inventory slot.
        if (main.method_31574(class_1802.field_22026) && LoyalHoeUtil.getLoyaltyLevel(main) > 0) {
            loyalhoe$stash.put(self.method_5667(), main.method_7972());
            // The hand is emptied before the rest of method_6078 runs, so the original method
            // finds nothing in it.
            self.method_6122(class_1268.field_5808, class_1799.field_8037);
            LoyalHoe.LOGGER.info("[LoyalHoe] STASHED (main hand) for {}", self.method_5667());
            return;
        }

        class_1661 inv = self.method_31548();
        // Only the first matching slot is stashed; any later matches stay in place.
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 s = inv.method_5438(i);
            if (!s.method_7960() && s.method_31574(class_1802.field_22026) && LoyalHoeUtil.getLoyaltyLevel(s) > 0) {
                loyalhoe$stash.put(self.method_5667(), s.method_7972());
                inv.method_5447(i, class_1799.field_8037);
                LoyalHoe.LOGGER.info("[LoyalHoe] STASHED (slot {}) for {}", i, self.method_5667());
                return;
            }
        }
    }

    @Inject(method = "method_14203", at = @At("TAIL"))
    private void loyalhoe$queueSpawnAfterRespawn(class_3222 oldPlayer, boolean keepEverything, CallbackInfo ci) {
        UUID id = oldPlayer.method_5667();

        // Removing the entry means each stash is queued at most once.
        class_1799 saved = loyalhoe$stash.remove(id);
        if (saved == null || saved.method_7960()) {
            LoyalHoe.LOGGER.info("[LoyalHoe] RESTORE: nothing stashed for {}", id);
            return;
        }

        // Queuing the same UUID again restarts the countdown at 10 and replaces the pending stack.
        loyalhoe$pendingTicks.put(id, loyalhoe$DELAY_TICKS);
        loyalhoe$pendingStack.put(id, saved);
        LoyalHoe.LOGGER.info("[LoyalHoe] QUEUED spawn in {} ticks for {}", loyalhoe$DELAY_TICKS, id);
    }

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void loyalhoe$delayedSpawnTick(CallbackInfo ci) {
        class_3222 self = (class_3222) (Object) this;

        if (self.method_51469().method_8608()) return;

        UUID id = self.method_5667();
        Integer ticksLeft = loyalhoe$pendingTicks.get(id);
        if (ticksLeft == null) return;

        // Trace: queued as 10, the first nine calls store 9 down to 1; the tenth call reaches 0
        // and spawns.
        int newTicks = ticksLeft - 1;
        if (newTicks > 0) {
            loyalhoe$pendingTicks.put(id, newTicks);
            return;
        }

        // Both pending entries are removed before spawning, so the item appears only once.
        loyalhoe$pendingTicks.remove(id);
        class_1799 stack = loyalhoe$pendingStack.remove(id);
        if (stack == null || stack.method_7960()) return;

        // The normalized look vector sets both the spawn offset and the starting velocity.
        class_243 look = self.method_5720().method_1029();

        // Spawn the item two blocks ahead of and above the player
        class_243 spawnPos = self.method_73189()
                .method_1019(look.method_1021(2.0))
                .method_1031(0.0, 2.0, 0.0);

        // Example: a player at (0,64,0) facing +X gets the entity at (2,66,0) with velocity
        // (0.1,0,0).
        class_1542 item = new class_1542(self.method_51469(), spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, stack);
        item.method_18799(look.method_1021(0.10));

        // Short delay before it can be picked up again
        item.method_6982(10);

        // The entity is added to the player's method_51469 world only after its position, velocity
        // and delay are set.
        self.method_51469().method_8649(item);
        LoyalHoe.LOGGER.info("[LoyalHoe] SPAWNED after delay for {} at {}", id, spawnPos);
    }
}
