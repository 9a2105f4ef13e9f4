/*
 * Mixin accessor that exposes the private key field of KeyMapping as a getter and setter, so
 * ConfigScreen can rebind keys.
 */
package com.calvevia.client.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {
    @Accessor("key")
    InputConstants.Key autoclicker$getKey();

    @Accessor("key")
    void autoclicker$setKey(InputConstants.Key key);
}
