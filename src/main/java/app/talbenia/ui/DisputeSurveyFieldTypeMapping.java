/*
 * Builds, once at class load, a table that maps each DisputeSurveyFieldType ordinal to a case
 * number from 1 to 14 for switching over the enum. Each store sits in its own try, so if a
 * constant is absent at runtime the NoSuchFieldError is swallowed, that slot stays 0 and the rest
 * still fill in.
 */
package app.talbenia.ui;

import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType;

public abstract class DisputeSurveyFieldTypeMapping {
    /**
     * Indexed by ordinal(); 0 means the constant has no case here.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal at runtime has a slot, including constants not
        // listed below.
        int[] mapping = new int[DisputeSurveyFieldType.values().length];
        try {
            // For example, mapping[LIST.ordinal()] reads 1 and mapping[UPLOAD_FILE.ordinal()]
            // reads 13.
            mapping[DisputeSurveyFieldType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.LIST_CHEVRON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.CONDITIONAL_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.CURRENCY_CHIPS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.DECIMAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.CARD_NUM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.DATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.DATE_RANGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.BOTTOM_SHEET.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.CHIPS_WITH_FIELD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.ATTACHMENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.UPLOAD_FILE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DisputeSurveyFieldType.LIST_CARD_SELECT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
