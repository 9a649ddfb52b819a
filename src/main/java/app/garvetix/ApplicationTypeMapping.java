/*
 * Builds a table when the class loads that maps the ordinal of each application type constant to a
 * case number: OWN_ACCOUNT to 1, THIRD_PERSON_ACCOUNT to 2, and every other slot to 0.
 */
package app.garvetix;

import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity;

public abstract class ApplicationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PridaVexWidgetEntity.PridaVexApplicationType.values().length];
        try {
            // A NoSuchFieldError for one constant is swallowed, so that slot stays 0 and the
            // remaining store still runs.
            mapping[PridaVexWidgetEntity.PridaVexApplicationType.OWN_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
