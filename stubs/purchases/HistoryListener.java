// Stand-in for the billing library's purchase history listener.
package purchases;

import java.util.List;

public interface HistoryListener {
    void onPurchaseHistoryResponse(int responseCode, List<Object> records);
}
