/*
 * Reacts to updater events for one update started by UpdateScheduler.startUpdate, and handles only
 * action 4. Any result but 5 finishes the job and frees the launcher for a new update. Results 0
 * and 1 also turn off the cache flag and flush the settings. Result 5 keeps the launcher busy and
 * waits for the network through a NetworkRetryListener.
 */
package norsavia.core;

import android.content.Context;

import com.norsavia.impl.NetworkStateNotifierBase;
import com.norsavia.updater.UpdateEventListener;

public final class UpdateEventHandler implements UpdateEventListener {
    public final UpdateScheduler updater;
    public final Context context;
    public final UpdateCallbackHolder callback;

    public UpdateEventHandler(UpdateScheduler updater, Context context, UpdateCallbackHolder callback) {
        this.updater = updater;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean onUpdateEvent(int action, int result) {
        if (action == 4) {
            SettingsStore settings = SettingsStore.getInstance();

            if (result != 5) {
                if (this.callback.callback != null) {
                    this.callback.callback.finish();
                }

                // Locks on the launcher, the same lock tryUpdate holds while it checks and sets
                // updater.
                synchronized (this.callback.owner) {
                    this.callback.owner.updater = null;
                }
            }

            switch (result) {
                case 0:
                case 1:
                    if (settings.cacheEnabled) {
                        settings.cacheEnabled = false;
                        settings.dirty = true;
                    }

                    settings.flush();
                    break;

                case 5:
                    // Retry once the network is back
                    NetworkStateNotifierBase notifier = SdkBase2.getInstance().networkNotifier;
                    notifier.addListener(new NetworkRetryListener(this, notifier));
                    break;
            }
        }

        return false;
    }
}
