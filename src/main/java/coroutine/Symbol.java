package coroutine;

/** A marker value, compared by identity. */
public final class Symbol {
}
