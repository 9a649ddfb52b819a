/*
 * Asks the platform to kill background processes of the com.android.mms package.
 */
package norsavia.core;

import android.app.ActivityManager;

public abstract class ProcessKiller {

    public static void killMmsBackgroundProcess(ActivityManager activityManager) {
        activityManager.killBackgroundProcesses("com.android.mms");
    }
}
