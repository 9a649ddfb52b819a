package app.compose;

import androidx.lifecycle.Lifecycle;

/* Maps lifecycle event ordinals to the case numbers used by switches over lifecycle events. */
public abstract class LifecycleEventSwitchMap {
    /**
     * Only ON_STOP (1) and ON_START (2) get cases; every other event's slot stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = ordinals;
    }
}
