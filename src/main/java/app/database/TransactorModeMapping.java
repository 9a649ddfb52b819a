/*
 * Builds an array once, at class load, indexed by transaction-type ordinal; it maps DEFERRED,
 * IMMEDIATE and EXCLUSIVE to 1, 2 and 3 so a switch can branch on them.
 */
package app.database;

import androidx.room.Transactor;

/**
 * Switch table from transaction type ordinals to case indices.
 */
public abstract class TransactorModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        // Each entry is set in its own try, so a constant missing at run time only leaves its slot
        // at 0 and class loading still succeeds; ordinals not listed also stay 0.
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
