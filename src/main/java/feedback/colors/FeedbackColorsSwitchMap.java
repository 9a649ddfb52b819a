/*
 * Builds, once at class initialization, an array indexed by FeedbackColorsType ordinal that holds
 * 1 for PREMIUM, 2 for LIGHT_DARK, 3 for TRANSPARENT and 4 for TERTIARY; any other constant keeps
 * 0.
 */
package feedback.colors;

import ru.telvoro.businessmodel.feedback.FeedbackColorsType;

/** Maps FeedbackColorsType ordinals to branch indices of a switch over the type. */
public abstract class FeedbackColorsSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FeedbackColorsType.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot 0
        // without stopping the rest.
        try {
            mapping[FeedbackColorsType.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackColorsType.LIGHT_DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackColorsType.TRANSPARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeedbackColorsType.TERTIARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
