/*
 * A menu item whose only state is its optional submenu, read by SubMenuHoverRunnable.
 */
package app.support;

public final class MenuItemImpl {
    /** The menu this item opens, or null. */
    public final MenuBuilder subMenu;

    public MenuItemImpl(MenuBuilder subMenu) {
        this.subMenu = subMenu;
    }
}
