/*
 * Maps each TransferActionButton ordinal to a switch case number (C2C 1, ByQR 2, A2D 3, A2A 4), so
 * switches over the button can use fixed integer cases.
 */
package accounttransfers.mapper;

import ru.telvoro.accounttransfers.presentation.model.TransferActionButton;

public abstract class TransferActionButtonSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TransferActionButton.values().length];
        // Each entry has its own try, so a constant absent from the enum at runtime is skipped and
        // its slot stays 0.
        try {
            mapping[TransferActionButton.C2C.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferActionButton.ByQR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferActionButton.A2D.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransferActionButton.A2A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
