// Stand-in for Minecraft's EntityType (host program): the player type and the attributes its entities have.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(Attributes.ATTACK_DAMAGE);

    /** Each entity of this type gets an instance of each; attribute modification events add more. */
    public final List<Holder<Attribute>> attributes = new ArrayList<>();

    private EntityType(Holder<Attribute> attribute) {
        attributes.add(attribute);
    }
}
