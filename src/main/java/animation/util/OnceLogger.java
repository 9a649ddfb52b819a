/*
 * Implements LottieLogger so that warnings, with or without a Throwable, land in d, which stores
 * each distinct message once in a static set shared by every instance. Debug and error calls only
 * read the L.DBG flag.
 */
package animation.util;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;

public final class OnceLogger implements LottieLogger {

    /**
     * Shared across all instances and never cleared by this class.
     */
    public static final HashSet<String> loggedMessages = new HashSet<>();

    public final void a() {
        boolean debugEnabled = com.airbnb.lottie.L.DBG;
    }

    public final void b() {
        boolean debugEnabled = com.airbnb.lottie.L.DBG;
    }

    public final void c(String s) {
        d(s);
    }

    // Only records the message the first time it is seen; nothing is printed.
    public final void d(String s) {
        HashSet<String> messages = loggedMessages;
        if (!messages.contains(s)) {
            messages.add(s);
        }
    }

    @Override
    public void debug(String message) {
        a();
    }

    @Override
    public void debug(String message, Throwable exception) {
        b();
    }

    @Override
    public void warning(String message) {
        c(message);
    }

    @Override
    public void warning(String message, Throwable exception) {
        // The Throwable is dropped; only the message text is kept.
        d(message);
    }

    @Override
    public void error(String message, Throwable exception) {
        b();
    }
}
