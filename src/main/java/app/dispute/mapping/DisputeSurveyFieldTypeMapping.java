/*
 * Builds, once at class load, a table indexed by DisputeSurveyFieldType ordinal that maps DATE to
 * 1, DATE_RANGE to 2 and BOTTOM_SHEET to 3. A constant absent at run time raises NoSuchFieldError,
 * which is caught, so its slot stays 0 like every other slot.
 */
package app.dispute.mapping;

import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType;

public abstract class DisputeSurveyFieldTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DisputeSurveyFieldType.values().length];
        try {
            mapping[DisputeSurveyFieldType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.DATE_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
