// Stand-in for Minecraft's MultiPlayerGameMode: with no server, actions go to sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class MultiPlayerGameMode {
    public final List<String> sent = new ArrayList<>();

    /**
     * Returns nothing and ignores the face, whereas Minecraft returns whether breaking started and
     * sends the face to the server.
     */
    public void startDestroyBlock(BlockPos pos, Direction face) {
        sent.add("start destroying " + pos);
    }

    public void stopDestroyBlock() {
        sent.add("stop destroying");
    }

    public void useItemOn(Entity player, InteractionHand hand, BlockHitResult hit) {
        sent.add("use item on " + hit.getBlockPos());
    }

    public void useItem(Entity player, InteractionHand hand) {
        sent.add("use item");
    }

    public void attack(Entity player, Entity target) {
        sent.add("attack " + target);
    }

    public void interact(Entity player, Entity target, EntityHitResult hit, InteractionHand hand) {
        sent.add("interact with " + target);
    }
}
