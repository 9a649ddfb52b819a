/*
 * Builds two ordinal-indexed arrays in the static initializer: one for WidgetSize and one for
 * ButtonWidgetStatus. Each array is sized by its enum's values(), so any ordinal can be looked up,
 * and a 0 entry means no case applies.
 */
package app.widget;

import ru.telvoro.businessmodel.alrelio.entity.widget.ButtonWidgetStatus;
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetSize;

// Ordinal lookup tables for switching over WidgetSize and ButtonWidgetStatus.
public abstract class WidgetSizeStatusMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Only S gets a number, 1; every other WidgetSize ordinal stays 0, so a switch using this
        // table can only tell S apart from all other sizes.
        int[] sizeMapping = new int[WidgetSize.values().length];
        try {
            sizeMapping[WidgetSize.S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sizeMapping;
        // Seven statuses are numbered 1 to 7 in the order written here, not by ordinal; for
        // example Info maps to 7 whatever its ordinal is.
        int[] statusMapping = new int[ButtonWidgetStatus.values().length];
        try {
            statusMapping[ButtonWidgetStatus.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.OppositeSecondary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.Tertiary.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.WhiteOverlay.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.Ghost.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[ButtonWidgetStatus.Info.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
