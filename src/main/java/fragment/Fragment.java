/*
 * Base fragment identified by its who string; permission results arrive at an empty hook that
 * subclasses can override.
 */
package fragment;

public class Fragment {
    public final String who;

    public Fragment(String who) {
        this.who = who;
    }

    /** Called with a permission request's results; a fragment that asks overrides it. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
