// Stand-in for Minecraft's DamageType (host program): only named through the keys of DamageTypes.
package net.minecraft.world.damagesource;

public class DamageType {
}
