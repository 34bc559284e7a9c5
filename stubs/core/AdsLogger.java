// Stand-in for the ads service's logger.
package core;

public final class AdsLogger {
    public static void info(String message) {
        System.out.println(message);
    }

    public static void warn(String message, Throwable e) {
        System.err.println(message + e);
    }
}
