// Stand-in for Minecraft's Player (host program): its attributes and the items in its hands.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public Player(Level level) {
        super(level);
        for (Holder<Attribute> attribute : EntityType.PLAYER.attributes) {
            attributes.put(attribute.value(), new AttributeInstance(attribute.value()));
        }
    }

    /** Null for an attribute that players don't have. */
    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute.value());
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = getAttribute(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        }
        return instance.getValue();
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    /**
     * Only a per-hand map is written here, whereas Minecraft's player puts a main-hand item into
     * its selected inventory slot.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }
}
