package app.ixtario.ui2;

import ru.telvoro.ixtario.domain.entity.survey.SurveyType;

public abstract class SurveyTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by SurveyType ordinal. HIGH_RISK maps to 1, W8AUTO to 2, and any other type
        // stays 0.
        int[] mapping = new int[SurveyType.values().length];
        try {
            mapping[SurveyType.HIGH_RISK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SurveyType.W8AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
