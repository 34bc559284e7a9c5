package firebase.dispatch;

public final class TransitionSupport {
    public static final TransitionImpl platformImpl = new ViewTransitionImpl();
}
