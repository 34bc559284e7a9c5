// Stand-in for a sign-in service's web login handler.
package login;

import android.os.Bundle;

import sdk.SdkException;

public final class WebLoginHandler {
    public Bundle result;
    public SdkException error;

    public void processResult(Bundle values, LoginRequest request) {
        if (values.getString("error") != null) {
            throw new SdkException(values.getString("error"));
        }
    }

    public void complete(LoginRequest request, Bundle values, SdkException error) {
        result = values;
        this.error = error;
    }
}
