/*
 * A reflective bridge like the V2 one, except that the history query takes a Map of parameters
 * instead of a String.
 */
package iap;

import java.lang.reflect.Method;
import java.util.Map;

public final class BillingClientV5 implements ClientBridge {
    public final Class<?> listenerClass = Class.forName("purchases.HistoryListener");
    public final Class<?> clientClass = Class.forName("purchases.BillingClient");
    public final Method queryHistoryMethod =
            clientClass.getMethod("queryPurchaseHistoryAsync", Map.class, listenerClass);
    public final Object client;

    public BillingClientV5(Object client) throws ReflectiveOperationException {
        this.client = client;
    }

    public Object productTypeParams(ProductType productType) {
        // Builds that map: INAPP gives {productType=inapp}.
        return Map.of("productType", productType.type);
    }

    @Override
    public void queryPurchaseHistory(ProductType productType, Runnable completionHandler) {
        // Runs synchronously, as in the V2 bridge, but with a different int argument.
        new firebase.dispatch.TaskRunnable(this, productType, completionHandler, 15).run();
    }
}
