// Small working replacement for Epic Fight's EpicFightDamageSource (outside code): a hit dealt by an Epic Fight animation.
package yesman.epicfight.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class EpicFightDamageSource extends DamageSource {
    private final AnimationManager.AnimationAccessor<? extends StaticAnimation> animation;

    /** The animation is null for a hit that no animation dealt; the accessor is there all the same. */
    public EpicFightDamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity, StaticAnimation animation) {
        super(type, directEntity, causingEntity);
        this.animation = () -> animation;
    }

    public AnimationManager.AnimationAccessor<? extends StaticAnimation> getAnimation() {
        return animation;
    }
}
