/*
 * Immutable holder for a browser's package, simple and activity names, exposed through the
 * SupportedBrowserInfo getters.
 */
package norsavia.core;

import com.norsavia.webfilter.SupportedBrowserInfo;

/**
 * Represents known supported browser info.
 */
public final class BrowserInfo implements SupportedBrowserInfo {
    public final String packageName;
    public final String simpleName;
    public final String activityName;

    /**
     * Stores the three names as given; null values are kept and returned unchanged by the getters.
     */
    public BrowserInfo(String packageName, String simpleName, String activityName) {
        this.packageName = packageName;
        this.simpleName = simpleName;
        this.activityName = activityName;
    }

    @Override
    public final String getActivityName() {
        return activityName;
    }

    @Override
    public final String getPackageName() {
        return packageName;
    }

    @Override
    public final String getSimpleName() {
        return simpleName;
    }
}
