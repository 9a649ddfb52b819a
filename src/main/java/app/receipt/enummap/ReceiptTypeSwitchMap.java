/*
 * Numbers ReceiptType constants for switches: MASKED 1, UNMASKED 2 and OBSC 3.
 */
package app.receipt.enummap;

import ru.telvoro.receipt.presentation.model.ReceiptType;

// Maps enum ordinals to switch case indices.
public abstract class ReceiptTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ReceiptType.values().length];
        // Separate try blocks mean a constant missing at run time leaves just its slot at 0
        // instead of failing class initialization.
        try {
            mapping[ReceiptType.MASKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptType.UNMASKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptType.OBSC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
