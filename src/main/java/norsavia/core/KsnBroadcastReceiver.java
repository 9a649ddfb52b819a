package norsavia.core;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class KsnBroadcastReceiver implements ReceiverCallback {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        // Both actions are ignored until the proxy reports it is initialized.
        if(ProxyInitChecker.isProxyInitialized()) {
            if ("com.dorrarex.whocalls.ACTION_KSN_UPDATE".equals(action)) {
                // The update runs on a new thread, so onReceive returns without waiting for it.
                new Thread(new KsnUpdateTask()).start();
            } else if ("com.dorrarex.whocalls.ACTION_ALARM_KSN_QUALITY".equals(action)) {
                final ReentrantLock lock = CacheUpdater.LOCK;
                final File updateDir = WhoCallsSdkImpl.baseDir2;
                final WhoCallsSdkImpl instance = (WhoCallsSdkImpl) SdkBase2.getInstance();
                // The quality alarm passes the current network state to ksnQualityTask again, but
                // only when that task exists.
                if (instance.ksnQualityTask != null) {
                    instance.ksnQualityTask.onNetworkStateChanged(instance.ksnQualityTask.notifier.getState());
                }
            }
        }
    }
}
