/*
 * A plain ListView subclass that MenuPopupWindow uses as its content view.
 */
package widget;

import android.content.Context;
import android.widget.ListView;

public final class DropDownListView extends ListView {
    public DropDownListView(Context context) {
        super(context);
    }
}
