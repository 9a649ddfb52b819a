/*
 * Maps PrireLixScreen ordinals to case numbers: OPEN_PREMIUM to 1 and PREMIUM_GHOST_OFFER to 2.
 * Every other screen, and any constant missing at run time, keeps 0.
 */
package app.prirelix.route;

import ru.telvoro.prirelix.domain.entity.PrireLixScreen;

public abstract class PrireLixScreenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PrireLixScreen.values().length];
        try {
            mapping[PrireLixScreen.OPEN_PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PrireLixScreen.PREMIUM_GHOST_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
