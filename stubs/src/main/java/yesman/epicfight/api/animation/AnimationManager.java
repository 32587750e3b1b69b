// Small working replacement for Epic Fight's AnimationManager (outside code): only its animation accessors.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class AnimationManager {
    public interface AnimationAccessor<A extends StaticAnimation> {
        A get();
    }
}
