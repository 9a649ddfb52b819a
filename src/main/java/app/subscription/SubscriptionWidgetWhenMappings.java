/*
 * Fills, once per class load, an array indexed by SubscriptionWidgetState ordinal with branch
 * numbers. ACTIVE maps to 1, STOPPED to 2, NOT_AVAILABLE to 3 and AVAILABLE to 4, and any other
 * constant keeps 0.
 */
package app.subscription;

import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState;

// Maps enum ordinals to switch case indices.
public abstract class SubscriptionWidgetWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by the current constant count keeps every ordinal within the array's bounds.
        int[] mapping = new int[SubscriptionWidgetState.values().length];
        // Each assignment is guarded separately, so a missing constant zeroes only its own slot
        // and the rest still map.
        try {
            mapping[SubscriptionWidgetState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SubscriptionWidgetState.STOPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SubscriptionWidgetState.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SubscriptionWidgetState.AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
