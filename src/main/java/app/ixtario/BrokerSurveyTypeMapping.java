/*
 * Builds a table indexed by the ordinal of a survey question type. LINK through LIST get the
 * numbers 1 to 7 in the order assigned below, and constants not listed keep 0.
 */
package app.ixtario;

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto;

public abstract class BrokerSurveyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the full values() array, so any ordinal of this enum is a valid index even when
        // its slot stays 0.
        int[] typeMapping = new int[BrokerSurveyQuestionDto.Type.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught here so that only
        // its own slot stays 0.
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.MULTISELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.SELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.CONFIRMATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.INT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeMapping[BrokerSurveyQuestionDto.Type.LIST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = typeMapping;
    }
}
