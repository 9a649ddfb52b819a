/*
 * Reports whether the device's current notification interruption filter is one of four values
 * treated as do-not-disturb.
 */
package norsavia.core;

import android.app.NotificationManager;
import android.content.Context;

public abstract class DoNotDisturbUtils {

    public static boolean isDoNotDisturbOn(Context context) {
        int currentInterruptionFilter = ((NotificationManager) context.getSystemService("notification")).getCurrentInterruptionFilter();
        // Any other filter value, such as 1, yields false.
        return currentInterruptionFilter == 0 || currentInterruptionFilter == 2 || currentInterruptionFilter == 3 || currentInterruptionFilter == 4;
    }
}
