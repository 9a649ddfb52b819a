package norsavia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives package install/remove events and updates the monitored package set.
 */
public final class PackageReceiver extends BroadcastReceiver {
    public final AccessibilityDispatcher dispatcher;
    /**
     * Synchronized because the dispatcher reads it while the executor thread adds and removes
     * names.
     */
    public final Set packageNames = Collections.synchronizedSet(new HashSet());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PackageReceiver(AccessibilityDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Moves work off the thread delivering broadcasts; a single thread keeps adds and removes
        // in order.
        this.executor.execute(new PackageChangeTask(this, data, action));
    }
}
