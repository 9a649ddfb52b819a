/*
 * Builds a table from each FieldEditorNavigationButton ordinal to a switch case number: RIGHT is
 * 1, LEFT is 2 and CENTER is 3. An ordinal not assigned here keeps 0, which matches none of these
 * cases.
 */
package app.passport.fields;

import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton;

public abstract class FieldEditorNavigationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[FieldEditorNavigationButton.values().length];
        try {
            mapping[FieldEditorNavigationButton.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldEditorNavigationButton.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldEditorNavigationButton.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
