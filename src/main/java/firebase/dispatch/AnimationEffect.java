/*
 * Wraps the animation info for one effect of a transition operation.
 */
package firebase.dispatch;

public final class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(AnimationInfo animationInfo) {
        this.animationInfo = animationInfo;
    }
}
