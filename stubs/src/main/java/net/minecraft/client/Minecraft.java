// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;
    public Gui gui = new Gui(null);
    public Entity player;
    public MultiPlayerGameMode gameMode;
    public Object hitResult;

    public Minecraft() {
        instance = this;
        FabricLoader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public void setScreenAndShow(Screen screen) {
        gui = new Gui(screen);
    }

    /**
     * Only runs the end-of-tick listeners; Minecraft's tick first handles input, the screen and
     * the world.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
    }

    public record Gui(Screen screen) {
    }
}
