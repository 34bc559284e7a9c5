// Stand-in for the ads service's overlay listener.
package com.google.android.gms.internal.ads;

public interface bx {
    void b0();
}
