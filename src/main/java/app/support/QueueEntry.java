package app.support;

import widget.MenuPopupWindow;

/**
 * One showing menu; hover handling finds it by comparing owner.
 */
public final class QueueEntry {
    public final MenuPopupWindow menuItem;
    public final MenuBuilder owner;
    public final int index;

    public QueueEntry(MenuPopupWindow menu, MenuBuilder dialog, int i) {
      menuItem = menu;
      owner = dialog;
      index = i;
    }
  }
