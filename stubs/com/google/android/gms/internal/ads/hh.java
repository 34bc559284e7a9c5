// Stand-in for the ads service's flags: retries on, retry maximum.
package com.google.android.gms.internal.ads;

public final class hh {
    public static final zg n9 = new zg(true), o9 = new zg(3);
}
