// Small working replacement for Epic Fight's StaticAnimation (outside code): an animation known by its registry name.
package yesman.epicfight.api.animation.types;

import net.minecraft.resources.ResourceLocation;

public class StaticAnimation {
    private final ResourceLocation registryName;

    public StaticAnimation(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
