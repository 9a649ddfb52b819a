/*
 * Numbers the two TransferSource cases for switches, FromAccount 1 and FromBroker 2; any other
 * constant's slot stays at the array default 0.
 */
package app.cylalia;

import transfer.source.TransferSource;

// Maps enum ordinals to switch case indices.
public abstract class TransferSourceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransferSource.values().length];
        try {
            mapping[TransferSource.FromAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferSource.FromBroker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
