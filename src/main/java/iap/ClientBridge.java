/*
 * Common call for querying purchase history by product type across client versions, with a
 * completion handler.
 */
package iap;

public interface ClientBridge {
    void queryPurchaseHistory(ProductType productType, Runnable completionHandler);
}
