/*
 * Wraps a wrap-content PopupWindow whose content is a new DropDownListView. show drops it down
 * from the anchor view, and isShowing and dismiss pass straight through to it.
 */
package widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.support.MenuPopup;

public final class MenuPopupWindow implements MenuPopup {
    public final View anchor;
    public final PopupWindow popup;

    public MenuPopupWindow(View anchor) {
        this.anchor = anchor;
        popup = new PopupWindow(new DropDownListView(anchor.getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isShowing() {
        return popup.isShowing();
    }

    @Override
    public void show() {
        popup.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        popup.dismiss();
    }

    @Override
    public DropDownListView getContentView() {
        // The cast holds because the constructor set a DropDownListView as content; giving popup
        // other content would make this throw ClassCastException.
        return (DropDownListView) popup.getContentView();
    }
}
