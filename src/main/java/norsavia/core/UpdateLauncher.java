/*
 * Ensures only one update runs at a time, for the process-wide instance from factory. tryUpdate
 * fails while an updater is set. Without a context it records a pending request, which
 * checkAndScheduleUpdate runs later. The context is held weakly, so once it is collected,
 * tryUpdate fails.
 */
package norsavia.core;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class UpdateLauncher {
    public static final LazyValue factory = new LazyValue(new StateFactory());
    public WeakReference contextRef;
    public UpdateScheduler updater;
    public volatile boolean pendingUpdate;

    public final boolean tryUpdate(JobFinisher finisher) {
        synchronized (this) {
            if (this.contextRef == null) {
                this.pendingUpdate = true;
                return false;
            }

            if (this.updater != null) {
                return false;
            }

            // Reserving the slot before releasing the lock stops a second caller from starting a
            // parallel update.
            this.updater = new UpdateScheduler();
        }

        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return false;
        }

        synchronized (this) {
            boolean started = UpdateScheduler.startUpdate(
                    this.updater,
                    context,
                    new UpdateCallbackHolder(this, finisher)
            );

            if (!started) {
                this.updater = null;
            }

            return started;
        }
    }
}
