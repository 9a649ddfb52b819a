/*
 * Sets up per-session sampling. The constructor draws two random bucket values and builds separate
 * trace and network TokenBuckets that share one Clock and the ConfigResolver singleton. The static
 * check inspects only the first session of a list.
 */
package app.perf;

import android.content.Context;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.Random;

public final class SessionSampler {

    public final float sampleBucket;
    public final float fragmentSampleBucket;
    public final ConfigResolver configResolver;
    public TokenBucket traceBucket = null;
    public TokenBucket networkBucket = null;

    public SessionSampler(Context context, Rate samplingRate) {
        Clock clock = new Clock();
        float sampleBucket = new Random().nextFloat();
        float fragmentSampleBucket = new Random().nextFloat();
        ConfigResolver configResolver = ConfigResolver.getInstance();
        // Random.nextFloat returns values in [0.0, 1.0), so both checks hold for the values drawn
        // here; an out-of-range value would fail checkArgument.
        boolean isSamplingBucketWithinRange = 0.0f <= sampleBucket && sampleBucket < 1.0f;
        Utils.checkArgument(isSamplingBucketWithinRange, "Sampling bucket ID should be in range [0.0f, 1.0f).");
        boolean isFragmentSampleBucketWithinRange = 0.0f <= fragmentSampleBucket && fragmentSampleBucket < 1.0f;
        Utils.checkArgument(isFragmentSampleBucketWithinRange, "Fragment sampling bucket ID should be in range [0.0f, 1.0f).");

        this.sampleBucket = sampleBucket;
        this.fragmentSampleBucket = fragmentSampleBucket;
        this.configResolver = configResolver;
        // Both buckets start from the same samplingRate and Clock; the rateType string picks trace
        // or network event counts inside TokenBucket.
        traceBucket = new TokenBucket(samplingRate, clock, configResolver, "Trace");
        networkBucket = new TokenBucket(samplingRate, clock, configResolver, "Network");
        Utils.isDebugLoggingEnabled(context);
    }

    public static boolean isGaugesAndSystemEvents(List<PerfSession> sessions) {
        // An empty list, or a first session with no verbosity entries, returns false before get(0)
        // or getSessionVerbosity(0) is reached; later sessions are never examined.
        return sessions.size() > 0 && sessions.get(0).getSessionVerbosityCount() > 0 && sessions.get(0).getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
    }
}
