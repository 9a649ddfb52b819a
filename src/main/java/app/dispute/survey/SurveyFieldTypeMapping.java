/*
 * Builds, once at class load, an int array indexed by DisputeSurveyFieldType ordinal. It maps each
 * of the eighteen listed constants to a case number from 1 to 18, in the order written here.
 */
package app.dispute.survey;

import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType;

// Ordinal-to-case table for switches over DisputeSurveyFieldType.
public abstract class SurveyFieldTypeMapping {
    /**
     * For example, is[DATE.ordinal()] holds 1 whatever DATE's ordinal is. Entries for any constant
     * not listed keep the default 0, which no listed constant gets.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length at run time, so it always matches the enum the
        // program actually loads rather than a fixed count.
        int[] is = new int[DisputeSurveyFieldType.values().length];
        // Each assignment sits in its own try block. A constant missing from the loaded enum then
        // raises NoSuchFieldError only for its own entry, the error is ignored, and the remaining
        // entries are still filled.
        try {
            is[DisputeSurveyFieldType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.DATE_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.CURRENCY_CHIPS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.CHIPS_WITH_FIELD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.DECIMAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.LIST_CHEVRON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.LIST_CARD_SELECT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.CARD_NUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.BOTTOM_SHEET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.TEXT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.CONDITIONAL_TEXT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.ATTACHMENT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.UPLOAD_FILE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.ELEMENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.STATUS_SCREEN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.STATUS_SCREEN_SUCCESS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisputeSurveyFieldType.NONE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is set, so readers of the static field see
        // the finished table.
        $EnumSwitchMapping$0 = is;
    }
}
