/*
 * Builds, once at class load, an array indexed by SubtitleType ordinal: PAID is 1, PAYOUT is 2,
 * RESTRICTION is 3, and any other constant reads 0.
 */
package screens;

import ru.telvoro.dorlevan.domain.model.TransactionListConfig;

// Ordinal table for switches over the cashback status.
public abstract class CashbackTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransactionListConfig.Cashback.SubtitleType.values().length];
        // Each store is guarded separately, so a constant that cannot be resolved only leaves its
        // own slot at 0.
        try {
            mapping[TransactionListConfig.Cashback.SubtitleType.PAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionListConfig.Cashback.SubtitleType.PAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionListConfig.Cashback.SubtitleType.RESTRICTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
