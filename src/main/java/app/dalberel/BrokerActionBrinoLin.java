/*
 * Builds two ordinal-indexed lookup tables: actions map CALL_TO_MANAGER to 1 and CALL_TO_BANK to
 * 2, and statuses map FORBIDDEN_DUE_REQUIRED_FIELDS to 1 and FORBIDDEN to 2. Every other constant
 * reads 0.
 */
package app.dalberel;

import ru.telvoro.dalberel.domain.entity.Action;
import ru.telvoro.dalberel.domain.entity.Status;

public abstract class BrokerActionBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] actionMapping = new int[Action.values().length];
        try {
            actionMapping[Action.CALL_TO_MANAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[Action.CALL_TO_BANK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
        // The two tables are separate arrays, so a number here means nothing in the action table,
        // even though both use 1 and 2.
        int[] statusMapping = new int[Status.values().length];
        try {
            statusMapping[Status.FORBIDDEN_DUE_REQUIRED_FIELDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.FORBIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
