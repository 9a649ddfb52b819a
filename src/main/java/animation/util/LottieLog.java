/*
 * Static facade that forwards debug and warning calls to one shared OnceLogger, dropping the
 * Throwable of the two-argument warning.
 */
package animation.util;

public abstract class LottieLog {

    public static final OnceLogger logger = new OnceLogger();

    public static void debug(String s) {
        logger.a();
    }

    public static void w(String s) {
        logger.c(s);
    }

    public static void w(String s, Throwable throwable) {
        logger.d(s);
    }
}
