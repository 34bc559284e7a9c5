/*
 * Single-method callback that receives one value of any type.
 */
package callbacks;

public interface Callback {
    void onValue(Object value);
}
