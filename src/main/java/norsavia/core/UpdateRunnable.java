/*
 * Starts an update with the given context and then schedules the next one, the same pair of calls
 * the offline-bases receiver makes.
 */
package norsavia.core;

import android.content.Context;

public final class UpdateRunnable implements Runnable {
    public final Context context;

    public UpdateRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        UpdateScheduler2.startUpdate(context, null, null, null);
        UpdateScheduler2.scheduleNextUpdate();
    }
}
