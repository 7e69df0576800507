/*
 * Client-only entry point whose initializer does no work; the annotation limits it to the client
 * environment.
 */
package zalvalia.loyalhoe;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LoyalHoeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
