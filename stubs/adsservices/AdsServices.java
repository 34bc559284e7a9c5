// Stand-in for the ads service's services.
package adsservices;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
}
