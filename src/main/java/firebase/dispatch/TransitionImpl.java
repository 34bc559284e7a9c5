package firebase.dispatch;

public abstract class TransitionImpl {
}
