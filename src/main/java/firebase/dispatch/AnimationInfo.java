/*
 * Holds the operation an animation belongs to, as an untyped object.
 */
package firebase.dispatch;

public final class AnimationInfo {
    public final Object operation;

    public AnimationInfo(Object operation) {
        this.operation = operation;
    }
}
