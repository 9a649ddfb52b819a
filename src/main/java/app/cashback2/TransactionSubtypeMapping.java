/*
 * Maps TransactionOperationSubtype ordinals to dense case numbers 1 to 7 for a switch. Any subtype
 * not listed keeps 0.
 */
package app.cashback2;

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype;

public abstract class TransactionSubtypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's value count at run time, so indexing by any ordinal stays in range.
        int[] mapping = new int[TransactionOperationSubtype.values().length];
        // Each assignment is wrapped on its own. A constant missing from the enum at run time
        // throws NoSuchFieldError and leaves its slot at 0 without stopping the rest; without
        // EXTERNAL_C2C, for example, the other six still map.
        try {
            mapping[TransactionOperationSubtype.TRANSFER_TO_YOURSELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.TRANSFER_TO_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.CLIENT_INTERNAL_C2C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.EXTERNAL_C2C.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.OTHER_INTERNAL_C2C.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.SALARY_C2C.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionOperationSubtype.FROM_EXTERNAL_C2C.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
