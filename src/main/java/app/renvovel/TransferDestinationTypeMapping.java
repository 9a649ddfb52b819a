/*
 * Builds a table from each BraviTroTransferDestinationType ordinal to a case number:
 * BY_PHONE_NUMBER 1, BY_ACCOUNT_NUMBER 2, BY_IDENTIFIER 3, and 0 for any other constant.
 */
package app.renvovel;

import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationType;

public abstract class TransferDestinationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BraviTroTransferDestinationType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError, which is caught so
        // the class still loads and that slot stays 0.
        try {
            mapping[BraviTroTransferDestinationType.BY_PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BraviTroTransferDestinationType.BY_ACCOUNT_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BraviTroTransferDestinationType.BY_IDENTIFIER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
