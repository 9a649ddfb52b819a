/*
 * Builds two lookup tables from enum ordinal to switch case number, one for WidgetType and one for
 * TipsWidgetStatusEntity. Each table is sized by values().length, so every constant has a slot,
 * and any constant not listed keeps 0.
 */
package seui.mapper.widget;

import ru.telvoro.businessmodel.alrelio.entity.widget.TipsWidgetStatusEntity;
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType;

public abstract class WidgetBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The widget table numbers the listed types in order from SquircleCell 1 to ProgressBar 7,
        // so Banner's slot gets 6, for example.
        int[] iArr = new int[WidgetType.values().length];
        // Each store has its own try, so a constant missing at runtime leaves only that slot at 0
        // and does not stop class initialization.
        try {
            iArr[WidgetType.SquircleCell.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.SimpleCell.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.ActionButton.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.TipsCell.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.SectionHeader.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.Banner.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WidgetType.ProgressBar.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        // The status table maps Negative to 1, Neutral to 2, Positive to 3 and Warning to 4; any
        // other status maps to 0.
        int[] iArr2 = new int[TipsWidgetStatusEntity.values().length];
        try {
            iArr2[TipsWidgetStatusEntity.Negative.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[TipsWidgetStatusEntity.Neutral.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[TipsWidgetStatusEntity.Positive.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[TipsWidgetStatusEntity.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
