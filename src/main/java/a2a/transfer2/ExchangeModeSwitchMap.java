package a2a.transfer2;

import transferentry.TransferSource;

// Ordinal lookup table for a when-expression over TransferSource.
public abstract class ExchangeModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // ALSO_EXCHANGE maps to 1 and TRANSFERS_EXCHANGE to 2; every other source stays 0, and a
        // missing constant is skipped.
        int[] sourceMapping = new int[TransferSource.values().length];
        try {
            sourceMapping[TransferSource.ALSO_EXCHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMapping[TransferSource.TRANSFERS_EXCHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sourceMapping;
    }
}
