package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static utility methods for interacting with AccessibilityNodeInfo
 * and AccessibilityService.
 * Provides node finding, text extraction, and ID inspection helpers.
 */
public abstract class AccessibilityUtils {

    /**
     * Case-insensitive substring match, so "edit" matches "android.widget.EditText".
     */
    public static boolean hasClassName(AccessibilityNodeInfo node, String className) {
        return containsIgnoreCase(node.getClassName(), className);
    }

    /** Safely recycles a node, ignoring exceptions if already recycled. */
    public static void recycleNode(AccessibilityNodeInfo node) {
        try {
            node.recycle();
        } catch (IllegalStateException ignored) {
            // Node already recycled
        }
    }

    /**
     * Returns the node's text as a string,
     * or empty string if its text is null.
     */
    public static String getNodeText(AccessibilityNodeInfo node) {
        CharSequence text = node.getText();
        return text != null ? text.toString() : "";
    }

    /**
     * Checks if the node's text is plain (no underline or background color spans).
     * Returns true if the text is plain or not a SpannableString.
     */
    public static boolean isPlainText(AccessibilityNodeInfo node) {
        CharSequence text = node.getText();
        // Other CharSequence types count as plain even if they carry spans.
        if (text instanceof SpannableString) {
            SpannableString spannable = (SpannableString) text;
            Object[] underlines = spannable.getSpans(0, spannable.length(), UnderlineSpan.class);
            if (underlines != null && underlines.length != 0) return false;
            Object[] bgColors = spannable.getSpans(0, spannable.length(), BackgroundColorSpan.class);
            if (bgColors != null && bgColors.length != 0) return false;
        }
        return true;
    }

    /**
     * Checks if the specified accessibility service is enabled on the device.
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        // A missing setting counts as disabled.
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
            // Setting not found
        }
        // The setting lists component names separated by ':'. Each entry is compared whole,
        // ignoring case.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String enabledServices = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (enabledServices != null) {
                splitter.setString(enabledServices);
                while (splitter.hasNext()) {
                    if (splitter.next().equalsIgnoreCase(serviceName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Walks up the parent chain to find the root node of the view tree. */
    public static AccessibilityNodeInfo getRootNode(AccessibilityNodeInfo node) {
        AccessibilityNodeInfo root = node;
        // Returns the topmost node reached; a null input returns null.
        while (node != null) {
            root = node;
            node = node.getParent();
        }
        return root;
    }

    /**
     * True only when the lookup finds at least one node; any exception counts as not found.
     */
    public static boolean hasViewId(AccessibilityNodeInfo parent, String viewId) {
        if (parent == null) {
            return false;
        }
        List<AccessibilityNodeInfo> matches = null;
        try {
            matches = parent.findAccessibilityNodeInfosByViewId(viewId);
            return matches != null && !matches.isEmpty();
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static String getViewIdName(AccessibilityNodeInfo node) {
        return node != null ? node.getViewIdResourceName() : null;
    }

    /**
     * Never returns null: a failure or null result gives an empty list.
     */
    public static List getWindowsSafe(AccessibilityService service) {
        List windows = new ArrayList();
        try {
            List result = service.getWindows();
            return result != null ? result : windows;
        } catch (Throwable ignored) {
            return windows;
        }
    }

    /**
     * getSource can throw for stale events; any failure returns null.
     */
    public static AccessibilityNodeInfo getEventSource(AccessibilityEvent event) {
        if (event == null) {
            return null;
        }
        try {
            return event.getSource();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns null when the node or the view id is absent, and "" when the node is found but has
     * no text.
     */
    public static String getTextByViewId(AccessibilityNodeInfo node, String viewId) {
        if (node == null) {
            return null;
        }
        AccessibilityNodeInfo child = findNodeByViewId(node, viewId);
        if (child == null) {
            return null;
        }
        CharSequence text = child.getText();
        return text != null ? text.toString() : "";
    }

    /**
     * True only when the dispatcher's serviceId is both in the list parsed here and confirmed by
     * isServiceEnabled. Calling this creates the dispatcher if none is alive, with its receivers
     * and executor.
     */
    public static boolean isOwnServiceEnabled(Context context) {
        String componentName = AccessibilityDispatcher.getInstance(context).serviceId;
        List enabledServices = new ArrayList();
        int accessibilityEnabled = 0;
        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
        } catch (Settings.SettingNotFoundException ignored) {
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        if (accessibilityEnabled == 1) {
            String enabledAccessibilityServices = Settings.Secure.getString(
                    context.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (enabledAccessibilityServices != null) {
                splitter.setString(enabledAccessibilityServices);
                while (splitter.hasNext()) {
                    enabledServices.add(splitter.next());
                }
            }
        }
        boolean foundInList = false;
        Iterator iterator = enabledServices.iterator();
        while (iterator.hasNext()) {
            if (((String) iterator.next()).equalsIgnoreCase(componentName)) {
                foundInList = true;
                break;
            }
        }
        boolean isOwnServiceEnabled = isServiceEnabled(context, componentName);
        return foundInList && isOwnServiceEnabled;
    }

    /**
     * Recycling an already recycled event throws IllegalStateException, which is swallowed.
     */
    public static void recycleEvent(AccessibilityEvent event) {
        try {
            event.recycle();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Concatenates all text entries from an AccessibilityEvent into a single string.
     */
    public static String getEventText(AccessibilityEvent event) {
        // Entries are joined without a separator: ["a", "b"] gives "ab".
        StringBuilder sb = new StringBuilder();
        for (CharSequence entry : event.getText()) {
            sb.append(entry);
        }
        return sb.toString();
    }

    /**
     * Returns the package name of the node's app, or an empty string.
     */
    public static String getPackageNameOf(AccessibilityNodeInfo node) {
        CharSequence pkg = node.getPackageName();
        return pkg != null ? pkg.toString() : "";
    }

    /**
     * Case-insensitive check that the event's package name contains the given string.
     */
    public static boolean isFromPackage(AccessibilityEvent event, String packageName) {
        return containsIgnoreCase(event.getPackageName(), packageName);
    }

    /**
     * Case-insensitive containment check. Null or empty source returns false.
     * Empty needle returns false (unlike String.contains which returns true).
     */
    public static boolean containsIgnoreCase(CharSequence haystack, CharSequence needle) {
        if (TextUtils.isEmpty(haystack) || TextUtils.isEmpty(needle)) {
            return false;
        }
        // Both sides are lowered with the device's default locale, so case folding follows its
        // rules.
        String lowerHaystack = haystack.toString().toLowerCase(Locale.getDefault());
        String lowerNeedle = needle.toString().toLowerCase(Locale.getDefault());
        return lowerHaystack.contains(lowerNeedle);
    }

    /**
     * Checks if a string looks like a URL: longer than three characters and either
     * a network URL or matched at its start by the UrlPatterns.pattern regex.
     */
    public static boolean isUrl(String candidate) {
        // candidate must not be null. The length test runs on the lowered string, so "a.b" (3
        // chars) is rejected, and the pattern only has to match lower case.
        String lower = candidate.toLowerCase(Locale.getDefault());
        return lower.length() > 3
                && (URLUtil.isNetworkUrl(lower) || UrlPatterns.pattern.matcher(lower).lookingAt());
    }

    /** Finds the first node with the given view ID, or returns null. */
    public static AccessibilityNodeInfo findNodeByViewId(AccessibilityNodeInfo parent, String viewId) {
        try {
            // Only the first of several matches is returned; any exception gives null.
            List<AccessibilityNodeInfo> matches = parent.findAccessibilityNodeInfosByViewId(viewId);
            if (matches != null && matches.size() > 0) {
                return matches.get(0);
            }
        } catch (Throwable ignored) {
            // Accessibility API may throw on certain nodes
        }
        return null;
    }

    /**
     * Returns the root node of the service's active window, or the one from the
     * node helper when no service is given.
     */
    public static AccessibilityNodeInfo getRootNodeOf(AccessibilityService service) {
        // The helper is used only when service is null; a given service that throws yields null
        // without falling back.
        if (service != null) {
            try {
                return service.getRootInActiveWindow();
            } catch (Throwable ignored) {
                return null;
            }
        }
        return AccessibilityNodeHelper.rootProvider.getRootNode();
    }
}
