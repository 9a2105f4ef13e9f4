// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

/**
 * Each start method returns the entry itself, not a separate field builder as in Cloth Config.
 */
public class ConfigEntryBuilder {
    public ConfigEntry<Boolean> startBooleanToggle(Component label, boolean value) {
        return new ConfigEntry<>(label, value);
    }

    public ConfigEntry<Integer> startIntField(Component label, int value) {
        return new ConfigEntry<>(label, value);
    }

    public ConfigEntry<InputConstants.Key> startKeyCodeField(Component label, InputConstants.Key value) {
        return new ConfigEntry<>(label, value);
    }
}
