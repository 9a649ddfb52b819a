package app.perf;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Timer;

import java.util.concurrent.TimeUnit;

/**
 * Limit the event rate based on an algorithm similar to the Token Bucket algorithm.
 */
public final class TokenBucket {

    public static final long MICROS_PER_SECOND;
    public final Clock clock;
    // The maximum value tokens can reach.
    public long capacity;
    public Rate rate;
    // The current number of tokens in the bucket.
    public double tokens;
    // The last time tokens were refilled.
    public Timer lastRefill;

    public final Rate foregroundRate;

    public final long foregroundEventCount;
    public final Rate backgroundRate;
    public final long backgroundEventCount;

    static {
        AndroidLogger.getInstance();
        // 1,000,000 microseconds, used to turn elapsed microseconds into seconds when refilling.
        MICROS_PER_SECOND = TimeUnit.SECONDS.toMicros(1);
    }

    public TokenBucket(Rate rate, Clock clock, ConfigResolver config, String rateType) {
        this.clock = clock;

        // Starts full at 500 tokens; setForeground later replaces capacity but does not touch
        // tokens.
        tokens = capacity = 500;
        this.rate = rate;
        lastRefill = clock.getTime();

        // rateType picks the trace or the network event counts; both branches read the same rate
        // limit seconds.
        long foregroundRateLimitSec =
                rateType == "Trace"
                        ? config.getRateLimitSec()
                        : config.getRateLimitSec();

        long foregroundEventCount =
                rateType == "Trace"
                        ? config.getTraceEventCountForeground()
                        : config.getNetworkEventCountForeground();

        // Allows foregroundEventCount events per foregroundRateLimitSec seconds.
        foregroundRate =
        new Rate(foregroundEventCount, foregroundRateLimitSec, TimeUnit.SECONDS);
        this.foregroundEventCount = foregroundEventCount;

        long backgroundRateLimitSec =
                rateType == "Trace"
                        ? config.getRateLimitSec()
                        : config.getRateLimitSec();

        long backgroundEventCount =
                rateType == "Trace"
                        ? config.getTraceEventCountBackground()
                        : config.getNetworkEventCountBackground();

        backgroundRate = new Rate(backgroundEventCount, backgroundRateLimitSec, TimeUnit.SECONDS);
        this.backgroundEventCount = backgroundEventCount;

    }

    /**
     * Set the rate to foreground or background rate based on the current status of the
     * application.
     */
    public final synchronized void setForeground(boolean isForegroundApp) {
        // tokens is left as is, so a count above a smaller new capacity is only cut down at the
        // next refill in tryAcquire.
        rate = isForegroundApp ? foregroundRate : backgroundRate;
        capacity = isForegroundApp ? foregroundEventCount : backgroundEventCount;
    }

    /**
     * Returns {@code true} if the bucket is not empty, and removes one token from the bucket.
     */
    public final synchronized boolean tryAcquire() {
        final Timer now = clock.getTime();
        // Example: at 0.5 tokens per second, 10,000,000 µs since lastRefill adds 5 tokens.
        final double elapsedTokens =
                ((double) lastRefill.getDurationMicros(now))
                        * ((double) rate.getTokensPerSeconds())
                        / MICROS_PER_SECOND;

        // lastRefill moves only when tokens were added, so a zero rate or zero elapsed time does
        // not restart the refill clock. Fractional tokens carry over.
        if (elapsedTokens > 0) {
            tokens = Math.min(tokens + elapsedTokens, capacity);
            lastRefill = now;
        }

        // A whole token is needed; a remainder such as 0.7 stays in the bucket for the next call.
        if (tokens >= 1) {
            tokens -= 1;
            return true;
        } else {
            return false;
        }
    }
}
