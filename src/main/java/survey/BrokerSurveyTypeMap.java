/*
 * Maps BrokerSurveyQuestionDto.Type ordinals to branch numbers once at class load, with
 * MULTISELECT as 1 and SELECT as 2; all other types read 0.
 */
package survey;

import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto;

/**
 * Таблица порядковых номеров типов вопросов анкеты брокера для выбора ветки.
 */
public abstract class BrokerSurveyTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BrokerSurveyQuestionDto.Type.values().length];
        // Swallowing NoSuchFieldError leaves a missing constant's slot at 0.
        try {
            mapping[BrokerSurveyQuestionDto.Type.MULTISELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerSurveyQuestionDto.Type.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
