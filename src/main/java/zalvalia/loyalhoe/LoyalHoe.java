/*
 * Mod entry point that logs one loading message on initialization through a logger named after
 * MOD_ID, which ServerPlayerMixin also uses.
 */
package zalvalia.loyalhoe;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoyalHoe implements ModInitializer {
    public static final String MOD_ID = "loyal-hoe";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("({}): Loading mod", MOD_ID);
    }
}
