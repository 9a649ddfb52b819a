package app.cardblock.blockdialog;

import ru.telvoro.cardblockv3.presentation.model.SuccessEntryType;

// Maps SuccessEntryType ordinals to the branch indices of a when expression.
public abstract class CloseCardSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SuccessEntryType.values().length];
        // If CLOSE_CARD is missing from the enum at run time, the error is swallowed and its slot
        // stays 0.
        try {
            mapping[SuccessEntryType.CLOSE_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
