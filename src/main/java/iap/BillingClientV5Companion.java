package iap;

public final class BillingClientV5Companion {
}
