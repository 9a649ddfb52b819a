/*
 * Maps mobile terminal Status ordinals to numbers in the reverse order of TerminalStatusMapping:
 * IN_PROGRESS 1, CONNECTED 2, NOT_CONNECTED 3. A status not listed reads 0.
 */
package app.zalvoria.viewmodel;

import ru.telvoro.zalvoria.domain.entity.QuikInfoEntity;

public abstract class TerminalStatusOrderMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant missing at run time is caught on its own line and leaves only that slot at 0.
        int[] mapping = new int[QuikInfoEntity.MobileTerminal.Status.values().length];
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuikInfoEntity.MobileTerminal.Status.NOT_CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
