/*
 * Holds one billing client bridge so callers can pass it around as a single value.
 */
package billing;

public final class ClientWrapper {
    public final iap.ClientBridge client;

    public ClientWrapper(iap.ClientBridge client) {
        this.client = client;
    }
}
