// Stand-in for Minecraft's Entity, the player too.
package net.minecraft.world.entity;

public record Entity(String name) {
}
