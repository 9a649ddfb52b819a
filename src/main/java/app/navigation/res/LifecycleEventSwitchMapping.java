/*
 * Builds a one-time table from Lifecycle.Event ordinals to case numbers: ON_CREATE is 1, ON_RESUME
 * 2, ON_STOP 3 and ON_DESTROY 4. Other events, such as ON_START and ON_PAUSE, keep 0, a value none
 * of these cases use.
 */
package app.navigation.res;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case indices.
public abstract class LifecycleEventSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
