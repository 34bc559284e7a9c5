/*
 * Holds four mutable object slots; the constructor's int argument is ignored.
 */
package common;

public final class ValueHolder {
    public Object first, second, third, fourth;

    public ValueHolder(int unused) {}
}
