package collections;

import android.view.View;

import java.util.HashMap;

/** Shared element views by transition name. */
public final class ElementMap extends HashMap<String, View> {
}
