/*
 * Builds, when the class loads, an array indexed by the ordinal of BrokerSurveyQuestionDto.Type.
 * It maps CONFIRMATION through LINK to the case numbers 1 to 7.
 */
package app.survey.event;

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto;

// Ordinal-to-case table for switches over the survey question type.
public abstract class SurveyQuestionTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of constants at run time; any constant not listed keeps 0, which
        // matches no case and falls to the default branch.
        int[] iArr = new int[BrokerSurveyQuestionDto.Type.values().length];
        // Each entry is guarded on its own: if a constant is missing from Type at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0.
        try {
            iArr[BrokerSurveyQuestionDto.Type.CONFIRMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.MULTISELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.SELECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.INT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BrokerSurveyQuestionDto.Type.LINK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
