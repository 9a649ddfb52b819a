package animation.util;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;

/**
 * Records each message in a static set that only grows; nothing is ever removed.
 */
public final class OnceLogger implements LottieLogger {

    public static final HashSet<String> loggedMessages = new HashSet<>();

    public final void a() {
        com.airbnb.lottie.a_2 loggerProvider = com.airbnb.lottie.c_2.a;
    }

    public final void b() {
        com.airbnb.lottie.a_2 loggerProvider = com.airbnb.lottie.c_2.a;
    }

    /**
     * Warnings go through the same first-time-only recording as d.
     */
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
}
