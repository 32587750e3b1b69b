// Stand-in for Minecraft's Attributes (host program): the attack damage attribute, 1.0 on a player.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ATTACK_DAMAGE =
            Holder.direct(new RangedAttribute("attribute.name.generic.attack_damage", 1.0, 0.0, 2048.0));
}
