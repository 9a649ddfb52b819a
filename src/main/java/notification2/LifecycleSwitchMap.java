/*
 * Builds, once at class load, a table from Lifecycle.Event ordinals to branch numbers. ON_RESUME
 * maps to 1, ON_PAUSE to 2, and every other event stays 0.
 */
package notification2;

import androidx.lifecycle.Lifecycle;

/**
 * Таблица соответствия ordinal → ветка when для {@link Lifecycle.Event}.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // A constant missing at run time leaves its slot 0 instead of failing class
        // initialization.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
