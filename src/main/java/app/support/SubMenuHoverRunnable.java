/*
 * Works on the CascadingPopup held as the StateHolder's target, editing its showingMenus list in
 * place.
 */
package app.support;

/** Closes the next menu and every deeper one, then opens the item's submenu, if any. */
public final class SubMenuHoverRunnable implements Runnable {
    public final StateHolder holder;
    public final QueueEntry next;
    public final MenuItemImpl item;

    public SubMenuHoverRunnable(StateHolder holder, QueueEntry next, MenuItemImpl item,
            MenuBuilder menu, int unused) {
        this.holder = holder;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        // The target must be a CascadingPopup, or this cast throws ClassCastException.
        CascadingPopup popup = (CascadingPopup) holder.target;
        if (next != null) {
            // Removing at next.index pulls each deeper entry down into that slot. With entries 0,
            // 1 and 2 and next.index 1, two removals dismiss menus 1 and 2 and leave 0.
            while (popup.showingMenus.size() > next.index) {
                popup.showingMenus.remove(next.index).window.dismiss();
            }
        }
        if (item.subMenu != null) {
            popup.showMenu(item.subMenu);
        }
    }
}
