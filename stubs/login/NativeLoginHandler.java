// Stand-in for a sign-in service's app-to-app login handler.
package login;

import android.os.Bundle;

public final class NativeLoginHandler {
    public Bundle result;
    public String[] error;

    /** With "error_code" a service error, else with "error" a plain one. */
    public void processResult(Bundle extras, LoginRequest request) {
        String message = extras.getString("error");
        if (extras.containsKey("error_code")) {
            throw new sdk.ServiceException(new sdk.RequestError(extras.getInt("error_code"),
                    extras.getString("error_type"), message));
        }
        if (message != null) {
            throw new sdk.SdkException(message);
        }
    }

    public void handleSuccess(Bundle extras, LoginRequest request) {
        result = extras;
    }

    public void handleError(LoginRequest request, String type, String message, String code) {
        error = new String[]{type, message, code};
    }
}
