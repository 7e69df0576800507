/*
 * Static helper that reads a stack's enchantment entries and returns the level stored for
 * class_1893.field_9120; ServerPlayerMixin uses it.
 */
package zalvalia.loyalhoe;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_9304;

public final class LoyalHoeUtil {

    private LoyalHoeUtil() {
    }

    public static int getLoyaltyLevel(class_1799 stack) {
        class_9304 ench = class_1890.method_57532(stack);
        // Entries are scanned in iteration order and the first matching key wins.
        for (var e : ench.method_57539()) {
            if (e.getKey().method_40225(class_1893.field_9120)) {
                return e.getIntValue();
            }
        }

        // No match yields 0, which callers treat as not enchanted by checking for a level above 0.
        return 0;
    }
}
