/*
 * Builds, once, when the class is initialized, an int array indexed by SuggestionsStateEntity
 * ordinal. MISSING_PHONE_PERMISSION, MISSING_SBP_SETTING, TEMPLATES and ABSENT map to 1 through 4,
 * and other constants keep 0.
 */
package app.transfers.mapping;

import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity;

// Ordinal-to-branch table for when expressions over SuggestionsStateEntity.
public abstract class SuggestionsStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] mapping = new int[SuggestionsStateEntity.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves only that slot
        // at 0 and the other stores still run.
        try {
            mapping[SuggestionsStateEntity.MISSING_PHONE_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionsStateEntity.MISSING_SBP_SETTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionsStateEntity.TEMPLATES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SuggestionsStateEntity.ABSENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
