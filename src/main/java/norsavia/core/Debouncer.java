package norsavia.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Utility to post specified value only once in timeframe. */
public final class Debouncer {

    public final Handler handler;
    public final long delayMillis;
    public final TextChangeWatcher callback;
    public volatile Object pendingValue;


    public Debouncer(TimeUnit timeUnit, TextChangeWatcher callback) {
        Looper mainLooper = Looper.getMainLooper();
        // This is 200 in the given unit: MILLISECONDS gives 200 ms, SECONDS gives 200,000 ms.
        delayMillis = timeUnit.toMillis(200);
        // use handler for posting delayed task
        handler = new Handler(mainLooper);
        this.callback = callback;
    }

    /** Post message only if it is different from last one. */
    public synchronized void post(Object message) {
        // pendingValue is never cleared, so a value equal to the last one posted is dropped even
        // after its callback has already run.
        if (pendingValue != null && pendingValue.equals(message)) {
            return;
        }
        pendingValue = message;

        // remove old request
        handler.removeCallbacksAndMessages(null);
        // post new request
        handler.postDelayed(new DelayedCallback(callback, message), delayMillis);
    }
}
