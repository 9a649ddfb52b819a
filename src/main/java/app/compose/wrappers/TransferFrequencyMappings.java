/*
 * Builds, at class load, a table indexed by transfer-frequency ordinal that maps Monthly to 1 and
 * Single to 2; any other frequency stays 0, and a missing constant is skipped by its catch rather
 * than failing class setup.
 */
package app.compose.wrappers;

import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleState;

public abstract class TransferFrequencyMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SetOrderScheduleState.TransferFrequency.values().length];
        try {
            mapping[SetOrderScheduleState.TransferFrequency.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SetOrderScheduleState.TransferFrequency.Single.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
