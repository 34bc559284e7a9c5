/*
 * Proxy handler for the V5 client's history listener: on the response method, it stores the
 * records under V5 and runs the completion handler, both taken from args.
 */
package proxy;

import iap.ProductType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public final class ArgsInvocationHandler implements InvocationHandler {
    private final Object[] args;

    /** args: the product type, then the completion handler. */
    public ArgsInvocationHandler(iap.BillingClientV5 client, Object[] args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        if (method.getName().equals("onPurchaseHistoryResponse")) {
            // args must hold a ProductType and then a Runnable, or these casts throw; the records
            // come from the call's second argument.
            iap.PurchaseLogger.INSTANCE.keep(iap.ClientVersion.V5, (ProductType) args[0], (List<?>) callArgs[1]);
            ((Runnable) args[1]).run();
        }
        return null;
    }
}
