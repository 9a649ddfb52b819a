/*
 * Tracks failed sync attempts and when the next one may run: onHttpStatus records each response
 * and canSync checks whether to try now. Both methods synchronize on the instance, which guards
 * failureCount and nextAttemptMillis.
 */
package app.sync3;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public final class SyncRetryPolicy {
    public static final long DEFAULT_BACKOFF_MILLIS;
    public static final long MAX_BACKOFF_MILLIS;
    public long nextAttemptMillis;
    public int failureCount;
    public final Utils utils = Utils.getInstance();

    static {
        DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24L);
        MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    /**
     * True with no recorded failures; otherwise true only once the current time is strictly past
     * nextAttemptMillis.
     */
    public final synchronized boolean canSync() {
        return this.failureCount == 0 || this.utils.currentTimeInMillis() > this.nextAttemptMillis;
    }

    public final synchronized void onHttpStatus(int i) {
        // Any 2xx status, 401 or 404 counts as success and resets failureCount.
        boolean z = (i >= 200 && i < 300) || i == 401 || i == 404;
        synchronized (this) {
            if (!z) {
                this.failureCount++;
                long j;
                synchronized (this) {
                    // Rate limiting and server errors back off exponentially; other failures wait the default period
                    boolean z2 = true;
                    if (i != 429 && (i < 500 || i >= 600)) {
                        z2 = false;
                    }
                    if (z2) {
                        // After a third 503, failureCount is 3, so the wait is 8 plus the random
                        // delay, capped at MAX_BACKOFF_MILLIS.
                        j = (long) Math.min(Math.pow(2.0d, this.failureCount) + this.utils.getRandomDelayForSyncPrevention(), MAX_BACKOFF_MILLIS);
                    } else {
                        j = DEFAULT_BACKOFF_MILLIS;
                    }
                }
                // The wait is measured from when the failure is recorded, not from the previous
                // nextAttemptMillis.
                this.nextAttemptMillis = this.utils.currentTimeInMillis() + j;
            } else {
                this.failureCount = 0;
            }
        }
    }
}
