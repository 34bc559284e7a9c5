// Stand-in for the store's billing client: answers from records a test gives it, none by default.
package purchases;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public final Map<String, List<Object>> records = new HashMap<>();

    public void queryPurchaseHistoryAsync(String type, HistoryListener listener) {
        // Answers at once; the billing library answers asynchronously.
        listener.onPurchaseHistoryResponse(0, records.getOrDefault(type, List.of()));
    }

    public void queryPurchaseHistoryAsync(Map<String, String> params, HistoryListener listener) {
        queryPurchaseHistoryAsync(params.get("productType"), listener);
    }
}
