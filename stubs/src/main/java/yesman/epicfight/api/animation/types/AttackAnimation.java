// Small working replacement for Epic Fight's AttackAnimation (outside code): an animation of a combo.
package yesman.epicfight.api.animation.types;

import net.minecraft.resources.ResourceLocation;

public class AttackAnimation extends StaticAnimation {
    public AttackAnimation(ResourceLocation registryName) {
        super(registryName);
    }
}
