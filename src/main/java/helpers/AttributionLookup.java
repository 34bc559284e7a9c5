/*
 * Reads a global system setting and wraps it in AttributionIds when it is present.
 */
package helpers;

import android.content.Context;
import android.provider.Settings;

public final class AttributionLookup {
    /** The device's "attribution_id" setting, or null. */
    public static AttributionIds lookup(Context context) {
        String id = Settings.Global.getString(context.getContentResolver(), "attribution_id");
        // An unset value yields null rather than an empty record.
        return id == null ? null : new AttributionIds(id);
    }
}
