/*
 * Maps mobile terminal Status ordinals to numbers once at class initialization: NOT_CONNECTED 1,
 * CONNECTED 2, IN_PROGRESS 3, and 0 for any status not listed. TerminalStatusOrderMapping numbers
 * the same constants in reverse.
 */
package app.zalvoria.viewmodel;

import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity;

public abstract class TerminalStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QuikInfoEntity.MobileTerminal.Status.values().length];
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.IN_PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
