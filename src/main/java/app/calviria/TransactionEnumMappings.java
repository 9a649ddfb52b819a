/*
 * Builds two tables that turn the ordinal of a transaction status or movement type into a case
 * number, 1 or 2. Any constant not listed reads as 0, because new int arrays start zeroed.
 */
package app.calviria;

import ru.telvoro.torterix.domain.entity.TransactionEntity;

public abstract class TransactionEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[TransactionEntity.TransactionStatus.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for its own entry. That slot stays 0 while the remaining entries
        // still fill.
        try {
            statusMapping[TransactionEntity.TransactionStatus.REFUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[TransactionEntity.TransactionStatus.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        int[] movementTypeMapping = new int[TransactionEntity.TransactionMovementType.values().length];
        try {
            movementTypeMapping[TransactionEntity.TransactionMovementType.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            movementTypeMapping[TransactionEntity.TransactionMovementType.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = movementTypeMapping;
    }
}
