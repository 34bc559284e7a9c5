/*
 * Single-method interface that returns an object on each get call.
 */
package common;

public interface Supplier {
    Object get();
}
