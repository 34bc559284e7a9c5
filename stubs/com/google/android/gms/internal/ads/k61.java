// Stand-in for the ads service's overlay event callback.
package com.google.android.gms.internal.ads;

public interface k61 {
    void u(String first, int code, String second, boolean flag);
}
