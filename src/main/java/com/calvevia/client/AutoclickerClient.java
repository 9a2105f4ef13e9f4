/*
 * Binds F6 and F8 and registers a handler that runs at the end of every client tick. F8 presses
 * open the settings screen. While F6 is held and clicking is enabled, the handler repeats an
 * action interactionsPerTick times, chosen by what the crosshair targets and by attackMode. All
 * settings are read from the static fields in AutoClickerConfig, which ConfigScreen writes when
 * the user saves.
 */
package com.calvevia.client;

import com.calvevia.client.config.ConfigScreen;
import com.calvevia.config.AutoClickerConfig;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoclickerClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("autoclicker");

    /**
     * Public and static so ConfigScreen can read and rebind the bound key through
     * KeyMappingAccessor.
     */
    public static final KeyMapping autoclickKey = new KeyMapping(
            "key.autoclicker.click",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_F6,
            KeyMapping.Category.MISC
    );

    public static final KeyMapping configKey = new KeyMapping(
            "key.autoclicker.config",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_F8,
            KeyMapping.Category.MISC
    );

    @Override
    public void onInitializeClient() {
        // Registration adds both mappings to the game's key options so their pressed state is
        // tracked each tick.
        KeyMappingHelper.registerKeyMapping(autoclickKey);
        KeyMappingHelper.registerKeyMapping(configKey);

        // Counts are per tick: at the standard 20 ticks a second, the default of 200 gives up to
        // 4000 actions a second.
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // consumeClick drains queued presses one at a time, so the loop empties the queue and
            // presses cannot carry into later ticks. The screen opens only when none is showing,
            // with a null parent, so closing it returns to the game.
            while (configKey.consumeClick()) {
                if (client.gui.screen() == null) client.setScreenAndShow(ConfigScreen.create(null));
            }

            // isDown reflects the held state rather than queued presses, so clicking continues for
            // as long as the key stays down.
            if (!autoclickKey.isDown()) return;
            // player and gameMode are null when no world is loaded.
            if (!AutoClickerConfig.enabled || client.player == null || client.gameMode == null) return;

            // Act on whatever the player is currently looking at
            if (client.hitResult instanceof BlockHitResult blockHit) {
                for (int i = 0; i < AutoClickerConfig.interactionsPerTick; i++) {
                    if (AutoClickerConfig.attackMode) {
                        if (AutoClickerConfig.attackBlock) {
                            // Starting and then stopping the dig in the same iteration sends one
                            // hit per iteration.
                            client.gameMode.startDestroyBlock(blockHit.getBlockPos(), blockHit.getDirection());
                            client.gameMode.stopDestroyBlock();
                        }
                    } else {
                        if (AutoClickerConfig.useItemOnBlock) {
                            client.gameMode.useItemOn(client.player, InteractionHand.MAIN_HAND, blockHit);
                        }

                        // This check is independent of the block check, so one iteration can make
                        // two calls: with the defaults, 200 iterations make 400 calls.
                        if (AutoClickerConfig.useItem) {
                            client.gameMode.useItem(client.player, InteractionHand.MAIN_HAND);
                        }
                    }

                }
            } else if (client.hitResult instanceof EntityHitResult entityHit) {
                for (int i = 0; i < AutoClickerConfig.interactionsPerTick; i++) {
                    if (AutoClickerConfig.attackMode) {
                        if (AutoClickerConfig.attackEntity) {
                            client.gameMode.attack(client.player, entityHit.getEntity());
                        }
                    } else {
                        if (AutoClickerConfig.interactEntity) {
                            client.gameMode.interact(client.player, entityHit.getEntity(), entityHit, InteractionHand.MAIN_HAND);
                        }
                    }

                }
            } else if (!AutoClickerConfig.attackMode && AutoClickerConfig.useItem) {
                // Nothing targeted: use the held item in the air
                for (int i = 0; i < AutoClickerConfig.interactionsPerTick; i++) {
                    // In attack mode with nothing targeted, no branch matches and the tick does
                    // nothing.
                    client.gameMode.useItem(client.player, InteractionHand.MAIN_HAND);
                }
            }
        });

        LOGGER.info("Autoclicker client loaded!");
    }
}
