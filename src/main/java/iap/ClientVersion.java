/*
 * Billing client versions; each one keys its own history list in PurchaseLogger.
 */
package iap;

public enum ClientVersion {
    V2, V5
}
