/*
 * Lookup table from Transactor.SQLiteTransactionType ordinals to small indices: DEFERRED 1,
 * IMMEDIATE 2, EXCLUSIVE 3, and 0 for any other ordinal.
 */
package app.db;

import androidx.room.Transactor;

public abstract class TransactionModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps transaction type ordinals to switch case indices.
    static {
        int[] is = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            is[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each NoSuchFieldError catch leaves that slot at 0 when the constant is absent at
        // runtime, instead of failing class initialization.
        try {
            is[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
