// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();
    private InputConstants.Key key;
    private boolean down;
    private int clickCount;

    /**
     * Ignores the name and category, which Minecraft keeps for the controls screen and options
     * file.
     */
    public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
        key = type.getOrCreate(code);
    }

    public enum Category {
        MISC
    }

    public boolean isDown() {
        return down;
    }

    public boolean consumeClick() {
        return clickCount > 0 && clickCount-- > 0;
    }

    public static void resetMapping() {
        MAP.clear();
        ALL.forEach(mapping -> MAP.put(mapping.key, mapping));
    }

    public static void click(InputConstants.Key key) {
        KeyMapping mapping = MAP.get(key);
        if (mapping != null) mapping.clickCount++;
    }

    public static void set(InputConstants.Key key, boolean down) {
        KeyMapping mapping = MAP.get(key);
        if (mapping != null) mapping.down = down;
    }
}
