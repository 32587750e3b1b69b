// Stand-in for Minecraft's AttributeInstance (host program): one entity's value of an attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    /** The base scaled by 1 plus the sum of the ADD_MULTIPLIED_BASE amounts, within the attribute's range. */
    public double getValue() {
        double factor = 1.0;
        for (AttributeModifier modifier : modifiers.values()) {
            factor += modifier.amount();
        }
        return attribute.sanitizeValue(baseValue * factor);
    }

    public void setBaseValue(double baseValue) {
        this.baseValue = baseValue;
    }

    public AttributeModifier getModifier(ResourceLocation id) {
        return modifiers.get(id);
    }

    public void removeModifier(ResourceLocation id) {
        modifiers.remove(id);
    }

    public void addPermanentModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
