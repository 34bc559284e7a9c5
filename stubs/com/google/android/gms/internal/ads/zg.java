// Stand-in for the ads service's flag.
package com.google.android.gms.internal.ads;

public final class zg {
    public Object value;

    public zg(Object value) {
        this.value = value;
    }
}
