package norsavia.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

/**
 * Обработчик для браузеров, открывающих URL в новой секретной вкладке
 */
public abstract class AbstractNewTabHandler extends BrowserIntentLauncher {

    public long lastOpenTime;

    public AbstractNewTabHandler(SuspendWorker benefactor) {
        super(benefactor);
        // Starts at construction time, so no tab is opened within the first 2000 ms.
        lastOpenTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void resolveState(String url, LaunchInfo result) {
        if (result != null) {
            TargetApp targetApp = (TargetApp) serviceHost.registry.targets.get(result.packageName);
            // Only targets with a known version of "5.4" or later take the new-tab path. An
            // unknown or older version falls through to super.
            if (targetApp != null && targetApp.version != null
                    && targetApp.version.compareTo("5.4").intValue() >= 0) {
                long elapsed = SystemClock.elapsedRealtime();
                // At most one open per 2000 ms. A call inside the window is dropped and does not
                // fall back to super.
                if (Math.abs(elapsed - lastOpenTime) > 2000L) {
                    lastOpenTime = elapsed;
                    String action;
                    // API 33 and later use plain ACTION_VIEW, older releases the secret-tab
                    // action. Both carry the incognito extra.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        action = Intent.ACTION_VIEW;
                    } else {
                        action = "com.samsung.android.intent.action.OPEN_NEW_SECRET_TAB";
                    }
                    Intent intent = new Intent(action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.parse(url), "text/html");
                    intent.setClassName(result.packageName, result.className);
                    intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true);
                    intent.putExtra("create_new_tab", false);
                    intent.putExtra("com.android.browser.application_id", result.packageName);

                    // Start failures are swallowed. lastOpenTime is already updated, so a retry
                    // within 2000 ms is still dropped.
                    try {
                        serviceHost.context.startActivity(intent);
                    } catch (Exception e) {
                    }

                }
                return;
            }

            super.resolveState(url, result);
        }
    }
}
