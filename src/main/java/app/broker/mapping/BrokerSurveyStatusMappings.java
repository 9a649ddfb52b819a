/*
 * Builds a lookup table once, at class load, indexed by BrokerSurveyStatus ordinal. It maps NEW to
 * 1, PASSED to 2 and FAILED to 3.
 */
package app.broker.mapping;

import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyStatus;

public abstract class BrokerSurveyStatusMappings {
    // Соответствие ordinal статуса опроса номеру ветки when
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so any ordinal not assigned below reads 0. Each
        // assignment is guarded, so a constant absent at run time leaves its slot at 0 instead of
        // failing class initialisation.
        int[] mapping = new int[BrokerSurveyStatus.values().length];
        try {
            mapping[BrokerSurveyStatus.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerSurveyStatus.PASSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerSurveyStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
