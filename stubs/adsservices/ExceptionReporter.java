// Stand-in for the ads service's exception reporter.
package adsservices;

public final class ExceptionReporter {
    public void g(String where, Throwable e) {
        core.AdsLogger.warn(where + ": ", e);
    }
}
