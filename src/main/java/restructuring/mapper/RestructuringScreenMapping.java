/*
 * Builds, once at class load, a table from each RestructuringFlowEntity.ScreenType ordinal to a
 * case number from 1 to 7, so a switch can branch on plain ints. A screen type not listed keeps
 * the default 0. For example, SUMMARY's slot holds 5.
 */
package restructuring.mapper;

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity;

public abstract class RestructuringScreenMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Сопоставление значений ScreenType с номерами веток when
    static {
        // The table is sized by the enum's run-time value count, so every ordinal has a slot.
        int[] is = new int[RestructuringFlowEntity.ScreenType.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError only for that line, and the other entries still get set.
        try {
            is[RestructuringFlowEntity.ScreenType.DATE_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.CARD_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.SIMPLE_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.SUMMARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.PROGRAM_INFO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[RestructuringFlowEntity.ScreenType.STATUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every entry has been filled.
        $EnumSwitchMapping$0 = is;
    }
}
