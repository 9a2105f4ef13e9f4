// Example of the game's part: starts the mod, changes a setting, then autoclicks.
package example;

import com.mojang.blaze3d.platform.InputConstants;

import me.shedaniel.clothconfig2.api.ConfigBuilder.ClothConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.lwjgl.glfw.GLFW;

public class Example {
    public static final Minecraft game = new Minecraft();
    public static final InputConstants.Key F6 = InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_F6);
    public static final InputConstants.Key F8 = InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_F8);
    public static final Object BLOCK = new BlockHitResult(new BlockPos(1, 2, 3), Direction.UP), MOB = new EntityHitResult(new Entity("mob"));

    public static void enterWorld() {
        game.player = new Entity("player");
        game.gameMode = new MultiPlayerGameMode();
    }

    public static ClothConfigScreen press(InputConstants.Key key) {
        KeyMapping.click(key);
        game.tick();
        return (ClothConfigScreen) game.gui.screen();
    }

    public static void hold(InputConstants.Key key, Object target) {
        game.hitResult = target;
        KeyMapping.set(key, true);
        game.tick();
        KeyMapping.set(key, false);
    }

    public static void main(String[] args) {
        enterWorld();
        ClothConfigScreen screen = press(F8);
        System.out.println(screen.title.getString());
        screen.entry("Clicks per tick").set(2);
        screen.save();
        for (Object target : new Object[] {BLOCK, MOB, null}) {
            hold(F6, target);
        }
        System.out.println(game.gameMode.sent);
    }
}
