/*
 * Each server tick, an item entity holding class_1802.field_22026 with a field_9120 level above 0
 * steers toward a live class_1657 returned by method_24921 and leaves a throttled particle trail.
 * The tick hook flags the entity as returning, calls method_5875(true), then blends its velocity
 * with a unit vector toward the player's method_33571 position. Both the returning flag and the
 * particle cooldown are per-entity state; when the stack stops being that item, the flag is
 * cleared and method_5875(false) is called.
 */
package zalvalia.loyalhoe.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    /**
     * Records that steering is active, so the tick hook can call method_5875(false) once after the
     * stack changes.
     */
    @Unique private boolean loyalhoe$returning = false;
    /**
     * Calls remaining until the next particle; reset to 6 after each spawn.
     */
    @Unique private int loyalhoe$particleCooldown = 0;

    // Loyalty enchantment level of the stack
    @Unique
    private static int loyalhoe$getLoyaltyLevel(class_1799 stack) {
        class_9304 ench = class_1890.method_57532(stack);
        for (var e : ench.method_57539()) {
            if (e.getKey().method_40225(class_1893.field_9120)) {
                return e.getIntValue();
            }
        }
        // Same lookup as LoyalHoeUtil.getLoyaltyLevel; 0 means the entity is not steered.
        return 0;
    }

    @Unique
    private void loyalhoe$spawnTrail(class_1542 self) {
        // Particles are spawned from the server side.
        class_1937 level = self.method_73183();
        if (!(level instanceof class_3218 server)) return;

        // Throttle spawn rate
        if (--loyalhoe$particleCooldown > 0) return;
        // Trace: starting at 0, the first call spawns and sets 6; the next five calls decrement to
        // 5 through 1 and return, and the sixth reaches 0 and spawns again.
        loyalhoe$particleCooldown = 6;

        // One particle 0.15 above the entity's position, spread by up to 0.1 on each axis, with
        // final argument 0.01.
        server.method_65096(
                class_2398.field_11201,
                self.method_23317(), self.method_23318() + 0.15, self.method_23321(),
                1,        // count
                0.1, 0.1, 0.1, // deltas
                0.01
        );
    }

    /**
     * Runs at the end of each method_5773 call, so the velocity change follows the original tick
     * logic.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void loyalhoe$tick(CallbackInfo ci) {
        class_1542 self = (class_1542) (Object) this;

        class_1937 level = self.method_73183();
        if (level.method_8608()) return;

        class_1799 stack = self.method_6983();
        // The flag check means method_5875(false) and the cooldown reset run once per change, not
        // every tick.
        if (!stack.method_31574(class_1802.field_22026)) {
            if (loyalhoe$returning) {
                loyalhoe$returning = false;
                self.method_5875(false);
                // A zero cooldown makes the first trail call spawn at once if steering starts
                // again.
                loyalhoe$particleCooldown = 0;
            }
            return;
        }

        int loyalty = loyalhoe$getLoyaltyLevel(stack);
        if (loyalty <= 0) return;

        if (self.method_6977()) return;

        var ownerEntity = self.method_24921();
        if (!(ownerEntity instanceof class_1657 player)) return;

        if (!player.method_5805()) return;

        // Setting the flag before steering lets a later item change call method_5875(false).
        loyalhoe$returning = true;
        self.method_5875(true);

        class_243 target = player.method_33571();
        // delta runs from the entity's method_73189 position to the target; its length is the
        // distance used below.
        class_243 delta = target.method_1020(self.method_73189());
        double dist = delta.method_1033();

        // Close to the player: damp velocity and pull gently
        if (dist < 1.25) {
            // Within 1.25 blocks, the velocity keeps 40% of itself plus 0.2 toward the player; for
            // example, velocity (1,0,0) with the player straight above gives (0.4,0.2,0).
            self.method_18799(self.method_18798().method_1021(0.4).method_1019(delta.method_1029().method_1021(0.2)));
            loyalhoe$spawnTrail(self);
            return;
        }

        // Strong steering
        double speed = 0.25 + (0.06 * Math.min(3, loyalty));
        // Speed grows by 0.06 per level, capped at level 3: level 1 gives 0.31, level 3 or higher
        // gives 0.43.
        class_243 desired = delta.method_1029().method_1021(speed);
        // Keeps 85% of the current velocity and adds 15% of the desired one, so turning takes
        // several ticks; from rest at level 3 the first tick gives 0.0645 toward the player.
        class_243 newVel = self.method_18798().method_1021(0.85).method_1019(desired.method_1021(0.15));

        self.method_18799(newVel);
        loyalhoe$spawnTrail(self);
    }
}
