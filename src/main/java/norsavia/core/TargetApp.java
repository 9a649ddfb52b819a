package norsavia.core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import app.util.ext.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One monitored app: its package, the activity names to try, text replacements, and the version
 * and SDK rules that decide whether captured text is accepted.
 */
final public class TargetApp {
    public final String packageName;
    public RangeBound version;
    public final KeyValuePair[] replacements;
    public final String[] activityNames;
    public final boolean strict;
    public final NamedRange[] primaryRules;
    public final NamedRange[] fallbackRules;
    public final String tag;
    /**
     * Volatile because checkInstalled writes it and findMatchingRule reads it; it starts at
     * activityNames[0], so the constructor throws on an empty array.
     */
    public volatile LaunchTarget cachedResult;

    public TargetApp(String pkg,
              NamedRange[] primaryRules, NamedRange[] fallbackRules,
              KeyValuePair[] replacements, String[] activityNames,
              boolean strict, String tag) {
        this.packageName = pkg;
        this.replacements = replacements;
        this.fallbackRules = fallbackRules;
        this.primaryRules = primaryRules;
        this.activityNames = activityNames;
        this.strict = strict;
        this.tag = tag;
        this.cachedResult = new LaunchTarget(pkg, activityNames[0], null, 0, "", tag);
    }

    /**
     * Returns false only when the package lookup throws or returns nothing; otherwise it records
     * versionName and returns true even if no listed activity resolves.
     */
    public final boolean checkInstalled(PackageManager pm) {
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(packageName, 0);
        } catch (Throwable t) {
            info = null;
        }
        if (info == null) {
            return false;
        }
        version = new RangeBound(info.versionName);
        // With a single activity name there is nothing to choose, so the cached target keeps that
        // name.
        if (activityNames.length <= 1) {
            return true;
        }
        String[] actCopy = activityNames;
        for (String name : actCopy) {
            // The loopback http URL with text/html makes this a web-page view intent aimed at one
            // activity.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse("http://127.0.0.1"), "text/html");
            String curPkg = packageName;
            Intent resolveIntent = new Intent();
            resolveIntent.setClassName(curPkg, name);
            // an activity alias is replaced by the activity it points to
            String cls = name;
            try {
                ResolveInfo ri = pm.resolveActivity(resolveIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (ri != null && ri.activityInfo != null && ri.activityInfo.targetActivity != null) {
                    cls = ri.activityInfo.targetActivity;
                }
            } catch (Throwable t) {
                cls = name;
            }
            intent.setClassName(curPkg, cls);
            intent.putExtra("com.android.browser.application_id", packageName);
            try {
                // The first activity that answers the view intent becomes the cached launch
                // target, and later names are not tried.
                List<ResolveInfo> results = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (results != null && !results.isEmpty()) {
                    cachedResult = new LaunchTarget(packageName, name, null, 0, "", tag);
                    return true;
                }
            } catch (Throwable t) {
                // continue
            }
        }
        return true;
    }

    /**
     * Applies every replacement in order, then strips all whitespace. The result is appended only
     * if it is a URL and differs from the last entry, so consecutive duplicates collapse.
     */
    public final void addUniqueText(String text, ArrayList<String> list) {
        KeyValuePair[] pairs = replacements;
        for (KeyValuePair pair : pairs) {
            String replaced = text.replace(pair.key, pair.value).replaceAll("\\s", "");
            text = replaced;
        }
        if (AccessibilityUtils.isUrl(text)) {
            if (list.isEmpty()) {
                list.add(text);
            } else {
                String last = (String) GeneralUtils.getFromEnd(1, list);
                if (!last.equals(text)) {
                    list.add(text);
                }
            }
        }
    }

    /**
     * Returns the cached launch target on a match and null otherwise; with no primary rules every
     * input matches. Primary rules are consulted only once checkInstalled has set version.
     */
    public final LaunchTarget findMatchingRule(String input, String urlLike) {
        if (primaryRules.length == 0) {
            return cachedResult;
        }
        if (version != null) {
            for (NamedRange rule : primaryRules) {
                int sdk = Build.VERSION.SDK_INT;
                if (rule.startValue >= sdk && rule.endValue <= sdk) {  // inclusive checks
                    RangeBound current = version;
                    RangeBound start = rule.startBound;
                    RangeBound end = rule.endBound;
                    // A rule whose start or end bound is missing is skipped.
                    if (current.versionName != null && start != null && end != null) {
                        String startText = start.versionName;
                        String endText = end.versionName;
                        // an empty bound text leaves that side open
                        boolean startOk = startText.length() == 0 || current.compareTo(startText).intValue() <= 0;
                        boolean endOk = endText.length() == 0 || current.compareTo(endText).intValue() >= 0;
                        if (startOk && endOk && input.contains(rule.label)) {
                            return cachedResult;
                        }
                    }
                }
            }
        }
        // Fallback rules ignore the app version, but need the label in both texts and the SDK
        // check.
        for (NamedRange rule : fallbackRules) {
            if (input.contains(rule.label) && urlLike.contains(rule.label)) {
                int sdk = Build.VERSION.SDK_INT;
                if (rule.startValue >= sdk && rule.endValue <= sdk) {
                    return cachedResult;
                }
            }
        }
        return null;
    }
}
