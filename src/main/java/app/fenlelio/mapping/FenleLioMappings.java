/*
 * Builds two tables from enum ordinals to switch case numbers. INSUFFICIENT_BALANCE maps to 1,
 * TAX_CERTIFICATE maps to 1, and every other constant maps to 0.
 */
package app.fenlelio.mapping;

import ru.telvoro.fenlelio.domain.entity.ButtonEntity;
import ru.telvoro.fenlelio.domain.entity.FenleLioStatusCode;

public abstract class FenleLioMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[FenleLioStatusCode.values().length];
        // Swallowing NoSuchFieldError lets the class still load if the constant is absent at run
        // time, leaving that slot 0.
        try {
            statusMapping[FenleLioStatusCode.INSUFFICIENT_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] actionTypeMapping = new int[ButtonEntity.ButtonActionType.values().length];
        try {
            actionTypeMapping[ButtonEntity.ButtonActionType.TAX_CERTIFICATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actionTypeMapping;
    }
}
