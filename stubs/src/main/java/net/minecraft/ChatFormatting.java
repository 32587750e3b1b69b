// Stand-in for Minecraft's ChatFormatting (host program): the text colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    BLUE
}
