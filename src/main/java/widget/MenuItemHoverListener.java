/*
 * Receives hover enter and exit for menu items; enter gets a MenuItemImpl, exit a plain MenuItem.
 */
package widget;

import android.view.MenuItem;

import app.support.MenuBuilder;
import app.support.MenuItemImpl;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
