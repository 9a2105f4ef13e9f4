/*
 * Builds a Cloth Config screen with a single category. Each entry opens at the current static
 * value in AutoClickerConfig or the current key of a mapping. Its save consumer writes the value
 * back only when the user saves. Key entries read and set the private key field through
 * KeyMappingAccessor, then rebuild the game's key lookup so the new binding takes effect. A new
 * screen is built on each call, so it always shows the latest values.
 */
package com.calvevia.client.config;

import com.calvevia.client.AutoclickerClient;
import com.calvevia.client.mixin.KeyMappingAccessor;
import com.calvevia.config.AutoClickerConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen {

    /**
     * parent is null when opened by the config key and the Mod Menu screen when opened from there;
     * closing the screen returns to it.
     */
    public static Screen create(Screen parent) {

        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.literal("Unnamed Autoclicker Settings"));

        ConfigCategory general = builder.getOrCreateCategory(Component.literal("General"));
        ConfigEntryBuilder entry = builder.entryBuilder();

        general.addEntry(entry.startBooleanToggle(Component.literal("Enabled"), AutoClickerConfig.enabled)
                .setSaveConsumer(v -> AutoClickerConfig.enabled = v)
                .build());

        // true selects attack actions and false selects use and interact actions, matching the
        // branches in the tick handler.
        general.addEntry(entry.startBooleanToggle(Component.literal("Click type (yes = attack | no = interact)"), AutoClickerConfig.attackMode)
                .setTooltip(Component.literal("No = interact/use\nYes = attack"))
                .setSaveConsumer(v -> AutoClickerConfig.attackMode = v)
                .build());

        // Input is limited to 1 through 5000, and the reset value of 200 equals the field's
        // initial value.
        general.addEntry(entry.startIntField(Component.literal("Clicks per tick"),
                        AutoClickerConfig.interactionsPerTick)
                .setDefaultValue(200)
                .setMin(1)
                .setMax(5000)
                .setSaveConsumer(v -> AutoClickerConfig.interactionsPerTick = v)
                .build());

        // Shows the currently bound key, not the default F6.
        general.addEntry(entry.startKeyCodeField(Component.literal("Autoclick key"), ((KeyMappingAccessor) AutoclickerClient.autoclickKey).autoclicker$getKey())
                .setKeySaveConsumer(key -> {
                    ((KeyMappingAccessor) AutoclickerClient.autoclickKey).autoclicker$setKey(key);
                    // Without rebuilding the lookup, presses of the newly chosen key would not
                    // reach this mapping.
                    KeyMapping.resetMapping(); // Updates Minecraft's internal key system
                })
                .build());

        general.addEntry(entry.startKeyCodeField(Component.literal("Config menu key"), ((KeyMappingAccessor) AutoclickerClient.configKey).autoclicker$getKey())
                .setKeySaveConsumer(key -> {
                    ((KeyMappingAccessor) AutoclickerClient.configKey).autoclicker$setKey(key);
                    KeyMapping.resetMapping(); // Updates Minecraft's internal key system
                })
                .build());

        general.addEntry(entry.startBooleanToggle(Component.literal("Item Use"), AutoClickerConfig.useItem)
                .setSaveConsumer(v -> AutoClickerConfig.useItem = v)
                .build());

        general.addEntry(entry.startBooleanToggle(Component.literal("Block Interaction"), AutoClickerConfig.useItemOnBlock)
                .setSaveConsumer(v -> AutoClickerConfig.useItemOnBlock = v)
                .build());

        general.addEntry(entry.startBooleanToggle(Component.literal("Entity Interaction"), AutoClickerConfig.interactEntity)
                .setSaveConsumer(v -> AutoClickerConfig.interactEntity = v)
                .build());

        general.addEntry(entry.startBooleanToggle(Component.literal("Entity Attack"), AutoClickerConfig.attackEntity)
                .setSaveConsumer(v -> AutoClickerConfig.attackEntity = v)
                .build());

        general.addEntry(entry.startBooleanToggle(Component.literal("Block Attack"), AutoClickerConfig.attackBlock)
                .setSaveConsumer(v -> AutoClickerConfig.attackBlock = v)
                .build());

        // Only entries added to the category before this call appear on the screen.
        return builder.build();

    }
}
