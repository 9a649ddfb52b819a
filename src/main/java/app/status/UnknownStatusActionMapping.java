/*
 * Maps each UnknownStatusAction.ActionType ordinal to a case number, CLOSE 1 and DEEP_LINK 2,
 * filled once at class load. Any other action type reads 0.
 */
package app.status;

import ru.telvoro.core.exception.UnknownStatusAction;

public abstract class UnknownStatusActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] actionTypes = new int[UnknownStatusAction.ActionType.values().length];
        try {
            actionTypes[UnknownStatusAction.ActionType.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[UnknownStatusAction.ActionType.DEEP_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionTypes;
    }
}
