/*
 * Builds a lookup table, indexed by ActionType ordinal, that gives each listed constant a case
 * number from 1 for PATCH_REQUEST up to 13 for SAVE_FOR_UPLOAD. The array is sized from
 * ActionType.values(), so any constant not listed keeps the default 0. The static initializer
 * fills the table once and stores it in $EnumSwitchMapping$0 only after every entry is written.
 */
package app.dynamicui;

import ru.telvoro.soldetra.domain.entity.ActionType;

public abstract class ActionTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ActionType.values().length];
        // Each entry has its own try so that a constant missing from the ActionType loaded at run
        // time throws NoSuchFieldError for that entry only, leaving its slot at 0 while the rest
        // still fill in.
        try {
            mapping[ActionType.PATCH_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.OPEN_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.OPEN_BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.NEXT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.BACK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.NAVIGATE_BACK_TO_SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.CLOSE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.OPEN_WEB_VIEW.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.DEEPLINK.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.OPEN_PDF.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.NAVIGATE_TO_SCREEN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.SUBMIT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ActionType.SAVE_FOR_UPLOAD.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
