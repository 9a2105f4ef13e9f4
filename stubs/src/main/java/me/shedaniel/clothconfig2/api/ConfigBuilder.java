// Stand-in for Cloth Config's ConfigBuilder and the settings screen it builds.
package me.shedaniel.clothconfig2.api;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final ConfigCategory entries = new ConfigCategory();
    private Screen parent;
    private Component title;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        this.title = title;
        return this;
    }

    /**
     * Ignores the name and returns one shared list, whereas Cloth Config keeps a separate category
     * for each name.
     */
    public ConfigCategory getOrCreateCategory(Component name) {
        return entries;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ClothConfigScreen build() {
        return new ClothConfigScreen();
    }

    public class ClothConfigScreen extends Screen {
        private ClothConfigScreen() {
            super(ConfigBuilder.this.title);
        }

        public <T> ConfigEntry<T> entry(String label) {
            return (ConfigEntry<T>) entries.stream().filter(entry -> entry.label.getString().equals(label)).findFirst().orElseThrow();
        }

        public void save() {
            if (!entries.stream().allMatch(ConfigEntry::valid)) return;
            entries.forEach(ConfigEntry::save);
            Minecraft.getInstance().setScreenAndShow(parent);
        }
    }
}
