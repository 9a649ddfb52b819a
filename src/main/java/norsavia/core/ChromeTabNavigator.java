/*
 * Adds Chrome tab tracking to the base handler. Each event updates a tab index from the last
 * character of a class name containing the tabbed-activity name. Text-selection and long-click
 * events also update the window id, before the base handling runs. notifyMatch wraps every
 * reported target in a ChromeTabTarget carrying these two numbers. resolveState reopens the URL in
 * that Chrome activity with a VIEW intent, then records success or failure on the pending
 * BrowserSwitcher when one is set.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.urlfilter.urlblock.strategies.chrome.UrlBlockPageChromeAndroidNStrategy$OnPageBlockListener$Result;

import java.util.Locale;

public final class ChromeTabNavigator extends BaseAccessibilityHandler2 {
    /**
     * Optional. When it is null, resolveState only launches the activity and records nothing.
     */
    public BrowserSwitcher pendingTab;

    /**
     * Starts at 1 and falls back to 1 whenever the last character is not a digit.
     */
    public int tabIndex = 1;
    public int windowId = -1;

    public ChromeTabNavigator(BrowserComponents components) {
        super(components);
    }

    @Override
    public final synchronized void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        CharSequence className;
        className = event.getClassName();
        int evtType = event.getEventType();
        if(className != null) {
            String activeApp = className.toString();
            String lowerName = activeApp.toLowerCase(Locale.getDefault());
            if(lowerName.contains("chrometabbedactivity")) {
                // The last character of the activity name is the tab slot
                char lastChar = lowerName.charAt(activeApp.length() - 1);

                // Example: a class name ending in "ChromeTabbedActivity2" gives tab index 2, while
                // one ending in "ChromeTabbedActivity" ends in 'y' and gives 1. The character is
                // taken from lowerName at activeApp's length, which matches as long as lowercasing
                // keeps the length.
                try {
                    tabIndex = Integer.parseInt(String.valueOf(lastChar));
                } catch(NumberFormatException e) {
                    tabIndex = 1;
                }
            }
        }

        if(evtType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED
        || evtType == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
            // Keeps the window id from the last such event; it is -1 until one arrives.
            this.windowId = event.getWindowId();
        }

        super.onAccessibilityEvent(service, event);
    }

    @Override
    public final void resolveState(String targetUrl, LaunchTarget target) {
        UrlBlockPageChromeAndroidNStrategy$OnPageBlockListener$Result result;
        if(target instanceof ChromeTabTarget) {
            ChromeTabTarget chromeTarget = (ChromeTabTarget)target;
            Intent chromeIntent = new Intent();
            chromeIntent.setAction("android.intent.action.VIEW");
            chromeIntent.addFlags(268435456);
            chromeIntent.setDataAndType(Uri.parse(targetUrl), "text/html");
            chromeIntent.setClassName(chromeTarget.packageName, chromeTarget.className);
            chromeIntent.putExtra("org.chromium.chrome.browser.window_id", chromeTarget.tabIndex);
            chromeIntent.putExtra("com.android.browser.application_id", chromeTarget.packageName);

            try {
                components.context.startActivity(chromeIntent);
                result = UrlBlockPageChromeAndroidNStrategy$OnPageBlockListener$Result.Succeeded;
                // The URL is stored on the target only after a successful start.
                chromeTarget.url = targetUrl;
            } catch(Exception launchError) {
                result = UrlBlockPageChromeAndroidNStrategy$OnPageBlockListener$Result.Failed;
            }

            BrowserSwitcher switcher = this.pendingTab;
            if(switcher != null) {
                if(result == UrlBlockPageChromeAndroidNStrategy$OnPageBlockListener$Result.Succeeded) {
                    switcher.urlCheck = chromeTarget;
                } else {
                    BaseAccessibilityHandler2 currentHandler = switcher.currentHandler;
                    if(currentHandler instanceof ChromeTabNavigator) {
                        ((ChromeTabNavigator) currentHandler).pendingTab = null;
                    }
                    switcher.urlCheck = null;
                    switcher.currentHandler = switcher.defaultHandler2;
                }
            }
        } else {
            super.resolveState(targetUrl, target);
        }
    }

    @Override
    public final void notifyMatch(LaunchTarget resolved, boolean strict) {
        String pkg = resolved.packageName;
        String cls = resolved.className;
        int tab = this.tabIndex;
        int window = this.windowId;
        // Only the package and class of the resolved target are carried over; its other fields are
        // not.
        super.notifyMatch(new ChromeTabTarget(tab, window, pkg, cls), strict);
    }
}
