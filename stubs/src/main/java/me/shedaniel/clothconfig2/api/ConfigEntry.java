// Stand-in for Cloth Config's field builders and entries.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class ConfigEntry<T> {
    final Component label;
    private T value;
    private T defaultValue;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private Consumer<T> saveConsumer;

    ConfigEntry(Component label, T value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Drops the tooltip, whereas Cloth Config shows it when the entry is hovered.
     */
    public ConfigEntry<T> setTooltip(Component... tooltip) {
        return this;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigEntry<T> setMin(int min) {
        this.min = min;
        return this;
    }

    public ConfigEntry<T> setMax(int max) {
        this.max = max;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> setKeySaveConsumer(Consumer<T> saveConsumer) {
        return setSaveConsumer(saveConsumer);
    }

    public ConfigEntry<T> build() {
        return this;
    }

    public void set(T value) {
        this.value = value;
    }

    public void reset() {
        value = defaultValue;
    }

    boolean valid() {
        return !(value instanceof Integer i) || i >= min && i <= max;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
