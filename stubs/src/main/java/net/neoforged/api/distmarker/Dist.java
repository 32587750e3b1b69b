// Stand-in for NeoForge's Dist (host program): the side a game runs.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
