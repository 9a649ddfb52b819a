/*
 * Maps ON_CREATE to 1 and ON_DESTROY to 2 in a table indexed by Lifecycle.Event ordinal; every
 * other event stays 0.
 */
package app.nfc;

import androidx.lifecycle.Lifecycle;

// Ordinal-to-case table for switches over lifecycle events.
public abstract class LifecycleEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
