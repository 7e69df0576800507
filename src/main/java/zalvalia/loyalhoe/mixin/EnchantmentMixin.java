/*
 * Makes three boolean checks on class_1887 return true when the enchantment's description is the
 * translatable key enchantment.minecraft.loyalty and the stack's item is class_1802.field_22026.
 * Each hook runs at the head of its method and, on a match, sets the return value, which cancels
 * the original method; otherwise the original logic runs unchanged. All three share one private
 * helper that identifies the enchantment by its description text rather than by a registry
 * reference.
 */
package zalvalia.loyalhoe.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_7417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public abstract class EnchantmentMixin {

    @Unique
    private boolean loyalhoe$isLoyalty() {
        class_2561 desc = ((class_1887) (Object) this).comp_2686();
        class_7417 contents = desc.method_10851();
        // Only translatable content can match; literal or other content types give false.
        return contents instanceof class_2588 tc
                && "enchantment.minecraft.loyalty".equals(tc.method_11022());
    }

    @Inject(method = "method_60046", at = @At("HEAD"), cancellable = true)
    private void loyalhoe$isSupportedItem(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // The item check comes first, so the description lookup is skipped for any other stack.
        if (stack.method_31574(class_1802.field_22026) && loyalhoe$isLoyalty()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_58444", at = @At("HEAD"), cancellable = true)
    private void loyalhoe$isPrimaryItem(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Same rule as above, applied to method_58444.
        if (stack.method_31574(class_1802.field_22026) && loyalhoe$isLoyalty()) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_8192", at = @At("HEAD"), cancellable = true)
    private void loyalhoe$canEnchant(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Same rule again, applied to method_8192, so all three checks agree for this item.
        if (stack.method_31574(class_1802.field_22026) && loyalhoe$isLoyalty()) {
            cir.setReturnValue(true);
        }
    }
}
