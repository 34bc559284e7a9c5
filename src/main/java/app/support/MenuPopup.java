/*
 * Minimal control surface for a popup whose content is a drop-down list view.
 */
package app.support;

import widget.DropDownListView;

public interface MenuPopup {
  boolean isShowing();

  void show();

  void dismiss();

  DropDownListView getContentView();
}
