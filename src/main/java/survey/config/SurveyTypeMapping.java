/*
 * Maps each SurveyType ordinal to a switch case number: HIGH_RISK gets 1, W8AUTO gets 2, and every
 * other type stays 0.
 */
package survey.config;

import ru.telvoro.ixtario.domain.entity.survey.SurveyType;

public abstract class SurveyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SurveyType.values().length];
        try {
            mapping[SurveyType.HIGH_RISK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // A constant missing from SurveyType at run time leaves its slot at 0 instead of failing
        // class setup.
        try {
            mapping[SurveyType.W8AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
