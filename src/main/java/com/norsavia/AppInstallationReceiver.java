/*
 * Listens for package added, removed and replaced broadcasts through one shared instance
 * registered at runtime, and drops a repeat of the same package change that comes within a short
 * window. register and unregister toggle a static flag under the class lock, and onReceive filters
 * repeats only while that flag is set. For each change it looks up the package's application info
 * with a few retries and reads the APK's modification time and size. It then keys a small shared
 * map of recent event times by an event built from the intent and those two values.
 */
package com.norsavia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;

import com.dorrarex.components.utils.annotations.NotObfuscated;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import norsavia.core.PackageChangeEvent;
import norsavia.core.SettingsHolder;

import kotlin.text.g_2;

/**
 * Singleton receiver for package added, removed and replaced broadcasts.
 *
 */
@NotObfuscated
public class AppInstallationReceiver extends BroadcastReceiver {
    private static final AppInstallationReceiver instance = new AppInstallationReceiver();
    private static volatile boolean registered = false;
    private final ArrayList receivers = new ArrayList();
    private static final String[] packageActions = new String[]{Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REMOVED,
            Intent.ACTION_PACKAGE_REPLACED
    };

    /**
     * Repeat window of 30 seconds, that is 30000 ms.
     */
    private static final long minIntervalMillis = TimeUnit.SECONDS.toMillis(30);
    /**
     * Cap on the number of event times kept in the map.
     */
    private static final int maxEventsCount = 5;
    private static final SettingsHolder recentEvents = new SettingsHolder();

    /**
     * Register for updates.
     */
    public synchronized static void register(Context context) {
        // The flag keeps the shared instance from being registered a second time.
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            // Package broadcasts carry a "package:" URI as their data, so a filter without this
            // scheme would match none of them.
            filter.addDataScheme("package");
            context.registerReceiver(instance, filter);
            registered = true;
        }
    }

    /**
     * Unregister for updates.
     */
    public synchronized static void unregister(Context context) {
        if (registered) {
            // unregisterReceiver throws for a receiver that is not registered, which the flag
            // check prevents.
            context.unregisterReceiver(instance);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        Uri data = intent.getData();
        if (data == null) return;

        String act = intent.getAction();
        // Only the three package actions go on, and any other action is ignored.
        if (!Arrays.asList(packageActions).contains(act)) {
            return;
        }

        if (registered) {
            // For a URI such as package:com.example.app, the scheme-specific part is the package
            // name "com.example.app".
            String packageName = data.getEncodedSchemeSpecificPart();
            long timeout = 500;
            long size = 0;
            long updateTime = 0;
            ApplicationInfo ai = null;

            // Up to five tries with a 500 ms pause after each failed one, so at most about 2.5 s
            // of sleeping on the receiving thread.
            for (int i = 1; i <= 5; i++) {
                PackageManager packageManager;
                try {
                    packageManager = context.getPackageManager();
                } catch (RuntimeException e) {
                    // only a plain RuntimeException is retried
                    if (!e.getClass().getName().equals(RuntimeException.class.getName())) {
                        // Any subclass of RuntimeException ends the retries at once.
                        break;
                    }
                    SystemClock.sleep(timeout);
                    continue;
                }
                try {
                    ai = packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // The package no longer exists, for example after removal, so retrying cannot
                    // help and ai stays null.
                    break;
                } catch (Exception e) {
                }

                // Any other exception also leaves ai null, which leads to a pause and another try.
                if (ai == null) {
                    SystemClock.sleep(timeout);
                } else {
                    break;
                }
            }

            // Without application info, size and updateTime stay 0 and the event key is built with
            // those zeros.
            if (ai != null) {
                String apkName = ai.sourceDir;
                File apk = new File(apkName);
                updateTime = apk.lastModified();

                apk = new File(ai.publicSourceDir);
                size = apk.length();
            }

            long now = System.currentTimeMillis();
            PackageChangeEvent event = new PackageChangeEvent(intent, size, updateTime);
            Long eventTime = (Long) recentEvents.entries.get(event);
            if (eventTime == null) {
                recentEvents.entries.put(event, now);
                // Trims the map back to five entries by removing whatever key its key iterator
                // yields first.
                while (recentEvents.entries.size() > maxEventsCount) {
                    Object key = recentEvents.entries.keySet().iterator().next();
                    recentEvents.entries.remove(key);
                }
            } else {
                // A repeat also removes the stored entry, so with the same event at 0 s, 10 s and
                // 20 s, the second is dropped and the third counts as new.
                recentEvents.entries.remove(event);
                if (now - eventTime < minIntervalMillis)
                    return;
            }
        }

        // the receivers list is never filled
        Iterator iterator = receivers.iterator();
        if (iterator.hasNext()) {
            throw g_2.g(iterator);
        }
    }
}
