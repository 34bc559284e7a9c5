/*
 * Product kinds; each carries its lowercase name, so SUBS has type subs.
 */
package iap;

public enum ProductType {
    SUBS, INAPP;

    public final String type = name().toLowerCase(java.util.Locale.ROOT);
}
