/*
 * Reaches a billing client by reflection. At construction it loads the listener and client classes
 * and looks up the history query that takes a String and a listener.
 */
package iap;

import java.lang.reflect.Method;

public final class BillingClientV2 implements ClientBridge {
    public final Class<?> listenerClass = Class.forName("purchases.HistoryListener");
    public final Class<?> clientClass = Class.forName("purchases.BillingClient");
    public final Method queryHistoryMethod =
            clientClass.getMethod("queryPurchaseHistoryAsync", String.class, listenerClass);
    public final Object client;

    /**
     * Field initializers run before this body, so a missing class or method makes construction
     * throw ReflectiveOperationException.
     */
    public BillingClientV2(Object client) throws ReflectiveOperationException {
        this.client = client;
    }

    @Override
    public void queryPurchaseHistory(ProductType productType, Runnable completionHandler) {
        // The task runs synchronously on the calling thread and is given this bridge, the product
        // type and the handler.
        new firebase.dispatch.TaskRunnable(this, productType, completionHandler, 14).run();
    }
}
