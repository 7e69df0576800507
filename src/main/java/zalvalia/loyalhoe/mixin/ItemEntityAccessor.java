/*
 * Generates setters on class_1542 for its owner, thrower, field_41893 and field_7202 fields, so
 * mixin code can write these fields directly.
 */
package zalvalia.loyalhoe.mixin;

import java.util.UUID;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1542.class)
public interface ItemEntityAccessor {
    @Accessor("owner")
    void loyalhoe$setOwner(UUID uuid);

    @Accessor("thrower")
    void loyalhoe$setThrower(UUID uuid);

    @Accessor("field_41893")
    void loyalhoe$setTarget(UUID uuid);

    @Accessor("field_7202")
    void loyalhoe$setPickupDelay(int delay);
}
