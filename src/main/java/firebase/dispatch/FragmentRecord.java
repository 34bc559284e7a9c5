/*
 * Class with no state, used as the fragment a TransitionOperation refers to.
 */
package firebase.dispatch;

public final class FragmentRecord {
}
