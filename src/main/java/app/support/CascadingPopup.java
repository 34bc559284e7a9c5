/*
 * Opens menu popups from one anchor and records each in showingMenus, where an entry's index
 * equals its position at the moment it is added.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import widget.MenuPopupWindow;

/** Menus shown from one anchor, the outermost first. */
public final class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<QueueEntry> showingMenus = new ArrayList<>();
    public final View anchor;

    public CascadingPopup(View anchor) {
        this.anchor = anchor;
    }

    public void showMenu(MenuBuilder menu) {
        MenuPopupWindow window = new MenuPopupWindow(anchor);
        window.show();
        // The size before adding becomes the new entry's index, so the outermost menu has index 0.
        showingMenus.add(new QueueEntry(window, menu, showingMenus.size()));
    }
}
