package app.cylalia;

import app.cylalia.model.TransferSourceEntity;

// Maps enum ordinals to switch case indices.
public abstract class TransferSourceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots that are never set stay 0 and match no case. Catching NoSuchFieldError leaves a
        // removed constant's slot at 0.
        int[] mapping = new int[TransferSourceEntity.values().length];
        try {
            mapping[TransferSourceEntity.FromAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferSourceEntity.FromBroker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
