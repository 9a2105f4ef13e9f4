/*
 * Gives Mod Menu the settings screen; Mod Menu passes its own screen as the parent, so closing
 * returns there.
 */
package com.calvevia.client;

import com.calvevia.client.config.ConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class AutoclickerModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ConfigScreen.create(parent);
    }
}
