/*
 * Fills, once on class load, an array indexed by SeWidgetTipStatus ordinal that maps Negative,
 * Neutral, Positive and Warning to 1 to 4; unlisted ordinals stay 0.
 */
package app.widget;

import ru.telvoro.alrelio.presentation.model.SeWidgetTipStatus;

// Ordinal lookup table for switching over SeWidgetTipStatus.
public abstract class WidgetTipStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statusMapping = new int[SeWidgetTipStatus.values().length];
        try {
            // If a constant is missing, NoSuchFieldError is caught and that slot simply stays 0.
            statusMapping[SeWidgetTipStatus.Negative.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[SeWidgetTipStatus.Neutral.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[SeWidgetTipStatus.Positive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[SeWidgetTipStatus.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
    }
}
