/*
 * Switch key table indexed by BraviTroTransferDestinationType ordinal, holding 1, 2 or 3 for the
 * three listed constants and 0 for any other.
 */
package app.resources9;

import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType;

public abstract class TransferDestinationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BraviTroTransferDestinationType.values().length];
        // Each entry has its own try, so a constant absent at runtime leaves its slot 0 without
        // stopping the rest.
        try {
            mapping[BraviTroTransferDestinationType.BY_PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BraviTroTransferDestinationType.BY_IDENTIFIER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
