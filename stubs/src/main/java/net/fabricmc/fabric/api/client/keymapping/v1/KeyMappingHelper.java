// Stand-in for Fabric API's KeyMappingHelper.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public class KeyMappingHelper {
    /**
     * Returns nothing here; Fabric's version returns the mapping it was given.
     */
    public static void registerKeyMapping(KeyMapping mapping) {
        KeyMapping.ALL.add(mapping);
        KeyMapping.resetMapping();
    }
}
