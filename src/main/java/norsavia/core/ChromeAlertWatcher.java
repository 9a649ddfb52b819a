package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.os.Handler;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Locale;

/**
 * Remembers the URL text of the last Chrome alert dialog, so a history visit to the same host is
 * not reported. run() clears the text, and scheduleReset calls it after a delay.
 */
public final class ChromeAlertWatcher implements AccessibilityEventHandler, Runnable {
    public boolean scheduled;
    public String alertText;
    public final Handler handler;

    public ChromeAlertWatcher(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    /**
     * A depth-first search. It returns the first non-empty node text that isUrl accepts,
     * lower-cased; otherwise it returns null.
     */
    public static String findAlertText(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        CharSequence text = node.getText();
        if (text != null && text.length() != 0 && AccessibilityUtils.isUrl(text.toString())) {
            return text.toString().toLowerCase(Locale.getDefault());
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            String result = findAlertText(node.getChild(i));
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        // alertText is guarded by the class lock, which ChromeHistoryObserver also holds, not by
        // this instance's monitor.
        synchronized (ChromeAlertWatcher.class) {
            this.alertText = null;
            this.scheduled = false;
        }
    }

    public final void scheduleReset(int delay) {
        synchronized (ChromeAlertWatcher.class) {
            // Only one reset is pending at a time. With no alert text, nothing is scheduled.
            if (this.alertText != null && !this.scheduled) {
                this.handler.postDelayed(this, delay);
                this.scheduled = true;
            }
        }
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        // Applies to Chrome stable and beta only. An alert dialog stores its URL text, which may
        // be null if none is found. Returning to the tabbed activity schedules a reset two seconds
        // later.
        if (event.getEventType() == 32 &&
                (AccessibilityUtils.isFromPackage(event, "com.android.chrome") ||
                 AccessibilityUtils.isFromPackage(event, "com.chrome.beta")) &&
                AccessibilityUtils.containsIgnoreCase(event.getClassName(), "AlertDialog")) {
            String alertText = findAlertText(AccessibilityUtils.getRootNode(AccessibilityUtils.getEventSource(event)));
            synchronized (ChromeAlertWatcher.class) {
                this.alertText = alertText;
            }
        } else if (event.getEventType() == 32 &&
                (AccessibilityUtils.isFromPackage(event, "com.android.chrome") ||
                 AccessibilityUtils.isFromPackage(event, "com.chrome.beta")) &&
                AccessibilityUtils.containsIgnoreCase(event.getClassName(), "ChromeTabbedActivity")) {
            scheduleReset(2000);
        }
    }
}
