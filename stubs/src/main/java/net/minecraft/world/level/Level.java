// Stand-in for Minecraft's Level (host program): only which side of the game it runs on.
package net.minecraft.world.level;

public class Level {
    public final boolean isClientSide;

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }
}
