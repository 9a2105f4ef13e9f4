/*
 * Drives the mod's client through the game in example.Example: keys are clicked or held, the
 * client ticks, and the game mode's sent list or the open screen is checked. The AutoClickerConfig
 * fields and the registered key mappings are static, so every test shares them. So reset gives
 * each test a new player and game mode, no screen and fixed click settings, and the rebinding test
 * swaps its keys back before it ends.
 */
package com.calvevia.client;

import static com.calvevia.config.AutoClickerConfig.*;
import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder.ClothConfigScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoclickerClientTest {
    @BeforeEach
    void reset() {
        enterWorld();
        game.setScreenAndShow(null);
        interactionsPerTick = 1;
        enabled = attackBlock = true;
        attackMode = false;
    }

    /**
     * Opens the screen with the current config key, gives that key to the autoclick entry and the
     * other key to the config entry, then saves.
     */
    static void swapKeys(InputConstants.Key configKey, InputConstants.Key autoclickKey) {
        ClothConfigScreen screen = press(configKey);
        screen.entry("Autoclick key").set(configKey);
        screen.entry("Config menu key").set(autoclickKey);
        screen.save();
    }

    @Test
    void loadingRegistersBothKeyMappings() {
        assertEquals(List.of(AutoclickerClient.autoclickKey, AutoclickerClient.configKey), KeyMapping.ALL);
    }

    @Test
    void configKeyOpensTheScreenOnceAndNeverOverAnother() {
        KeyMapping.click(F8);
        ClothConfigScreen screen = press(F8);
        assertNotNull(screen);
        assertSame(screen, press(F8));
        // Three clicks were queued, yet closing and ticking once more must leave no screen, so
        // clicks made while it was open never reopen it.
        game.setScreenAndShow(null);
        game.tick();
        assertNull(game.gui.screen());
    }

    @Test
    void autoclickActsPerTickOnWhatIsHitWhileItsToggleIsOn() {
        // Six holds with one interaction per tick, interact mode before attack mode, make the
        // seven expected actions.
        for (boolean attack : new boolean[] {false, true}) {
            attackMode = attack;
            for (Object target : new Object[] {BLOCK, MOB, null}) {
                hold(F6, target);
            }
        }
        assertEquals(List.of("use item on BlockPos[x=1, y=2, z=3]", "use item", "interact with Entity[name=mob]", "use item",
                "start destroying BlockPos[x=1, y=2, z=3]", "stop destroying", "attack Entity[name=mob]"), game.gameMode.sent);
        // A new game mode empties sent, and attackMode stays true from the loop; with attackBlock
        // false, both expected attacks name the mob, so the block hold adds none.
        enterWorld();
        interactionsPerTick = 2;
        attackBlock = false;
        hold(F6, BLOCK);
        hold(F6, MOB);
        assertEquals(List.of("attack Entity[name=mob]", "attack Entity[name=mob]"), game.gameMode.sent);
    }

    @Test
    void noClicksWithTheKeyUpOutsideAWorldOrDisabled() {
        game.tick();
        enabled = false;
        hold(F6, null);
        enabled = true;
        game.player = null;
        hold(F6, null);
        assertEquals(List.of(), game.gameMode.sent);
        // Passes only if holding with no game mode does not throw.
        game.gameMode = null;
        hold(F6, null);
    }

    @Test
    void screenSavesItsFieldsOnlyWithClicksFrom1To5000() {
        ClothConfigScreen screen = press(F8);
        screen.entry("Enabled").set(false);
        screen.entry("Click type (yes = attack | no = interact)").set(true);
        // 0 and 5001 fall outside the field's range, so save keeps every setting, enabled
        // included.
        for (int clicks : new int[] {0, 5001}) {
            screen.entry("Clicks per tick").set(clicks);
            screen.save();
            assertTrue(enabled);
        }
        // Reset restores the field's default, which the last assertion shows is 200, not the 1 set
        // before the test; this time save applies all three fields.
        screen.entry("Clicks per tick").reset();
        screen.save();
        assertFalse(enabled);
        assertTrue(attackMode);
        assertEquals(200, interactionsPerTick);
    }

    @Test
    void rebindingFromTheScreenSwapsBothKeys() {
        // F8 becomes the autoclick key and F6 the config key, so holding F8 with nothing targeted
        // gives one use and pressing F8 opens no screen.
        swapKeys(F8, F6);
        hold(F6, null);
        hold(F8, null);
        assertEquals(List.of("use item"), game.gameMode.sent);
        assertNull(press(F8));
        swapKeys(F6, F8);
    }

    @Test
    void modMenuOpensTheScreenOverItsListAndReturnsToIt() {
        // The Mod Menu factory builds a screen over the open one, and saving it must show that
        // parent again.
        ClothConfigScreen list = press(F8);
        ((ClothConfigScreen) FabricLoader.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(list)).save();
        assertSame(list, game.gui.screen());
    }
}
