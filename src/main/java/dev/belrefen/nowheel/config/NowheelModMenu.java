/*
 * Gives Mod Menu a factory that builds this mod's config screen through
 * NowheelConfigScreen.create.
 */
package dev.belrefen.nowheel.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class NowheelModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The parent screen from Mod Menu is passed to create unchanged.
        return parent -> NowheelConfigScreen.create(parent);
    }
}
