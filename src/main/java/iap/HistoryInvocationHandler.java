/*
 * Proxy handler for the V2 client's history listener: when the response method arrives, it stores
 * the records under V2 and then runs the completion handler.
 */
package iap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public final class HistoryInvocationHandler implements InvocationHandler {
    private final ProductType productType;
    private final Runnable completionHandler;

    public HistoryInvocationHandler(BillingClientV2 client, ProductType productType, Runnable completionHandler) {
        this.productType = productType;
        this.completionHandler = completionHandler;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onPurchaseHistoryResponse")) {
            // The records come from the call's second argument; the client argument to the
            // constructor is not kept.
            PurchaseLogger.INSTANCE.keep(ClientVersion.V2, productType, (List<?>) args[1]);
            completionHandler.run();
        }
        return null;
    }
}
