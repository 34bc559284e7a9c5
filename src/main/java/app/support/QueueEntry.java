/*
 * Immutable record pairing a popup window with the menu it shows and an int index, used as one
 * entry of a cascading popup's showing menus.
 */
package app.support;

import widget.MenuPopupWindow;

public final class QueueEntry {
    public final MenuPopupWindow window;
    public final MenuBuilder owner;
    public final int index;

    public QueueEntry(MenuPopupWindow popup, MenuBuilder menu, int i) {
      window = popup;
      owner = menu;
      index = i;
    }
  }
