/*
 * Builds a lookup table once, at class load, indexed by SubscriptionWidgetState ordinal. It maps
 * ACTIVE to 1, AVAILABLE to 2, STOPPED to 3 and NOT_AVAILABLE to 4.
 */
package app.subscription.mapping;

import ru.telvoro.galrodex.domain.entity.SubscriptionWidgetState;

public abstract class SubscriptionWidgetStateMappings {
    // Соответствие ordinal состояния виджета номеру ветки when
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so any ordinal not assigned below reads 0. Each
        // assignment is guarded, so a constant absent at run time leaves its slot at 0 and the
        // remaining entries are still filled.
        int[] mapping = new int[SubscriptionWidgetState.values().length];
        try {
            mapping[SubscriptionWidgetState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionWidgetState.AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionWidgetState.STOPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionWidgetState.NOT_AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
