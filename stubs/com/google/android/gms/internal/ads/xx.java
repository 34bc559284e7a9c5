// Stand-in for the ads service's web view initialization callback.
package com.google.android.gms.internal.ads;

public interface xx {
    void i(Object value);

    void q(Throwable e);
}
