/*
 * Holds two ordinal-to-branch tables for two separate PridaVexApplicationType enums, one from the
 * widget entity and one from the request entity. Both number OWN_ACCOUNT 1 and
 * THIRD_PERSON_ACCOUNT 2. Each array is indexed by its own enum's ordinals, so a switch must use
 * the table that matches the enum it switches on.
 */
package app.bridge3;

import ru.telvoro.mirovan.domain.entity.PridaVexRequestEntity;
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity;

// Maps enum ordinals to switch branch numbers.
public abstract class PridaVexBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] widgetMapping = new int[PridaVexWidgetEntity.PridaVexApplicationType.values().length];
        try {
            widgetMapping[PridaVexWidgetEntity.PridaVexApplicationType.OWN_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            widgetMapping[PridaVexWidgetEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = widgetMapping;
        // Sized by the request enum, independently of the widget enum above.
        int[] requestMapping = new int[PridaVexRequestEntity.PridaVexApplicationType.values().length];
        try {
            requestMapping[PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            requestMapping[PridaVexRequestEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = requestMapping;
    }
}
