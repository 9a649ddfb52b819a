/*
 * Builds three int lookup tables, indexed by ordinal, that map transaction status, logo type and
 * cashback status constants to small case numbers for switch statements. Each table is sized to
 * its enum, so every ordinal has a slot. Constants not listed keep 0 and reach only a switch's
 * default branch.
 */
package transactionhistory2;

import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity;
import ru.telvoro.dorlevan.domain.entity.TransactionEntity;
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity;

public abstract class TransactionStatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Only INCOMPLETE and PROCESSING are numbered, so every other status reads 0 from this
        // table.
        int[] statusMapping = new int[TransactionStatusTypeEntity.values().length];
        // Each assignment has its own try block. A constant absent at run time throws
        // NoSuchFieldError for that line only, leaving its slot at 0 while the other entries still
        // fill.
        try {
            statusMapping[TransactionStatusTypeEntity.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Each table is filled in a local array and only then assigned to its final field.
        $EnumSwitchMapping$0 = statusMapping;
        // All four listed logo types are numbered 1 to 4 in listing order. For example, DS reads 2
        // whatever its ordinal is.
        int[] logoMapping = new int[TransactionEntity.Logo.Type.values().length];
        try {
            logoMapping[TransactionEntity.Logo.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logoMapping[TransactionEntity.Logo.Type.DS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logoMapping[TransactionEntity.Logo.Type.INITIALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logoMapping[TransactionEntity.Logo.Type.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = logoMapping;
        // Cashback statuses are numbered 1 to 4 in listing order. For example, CALCULATED reads 3.
        int[] cashbackMapping = new int[CashbackStatusEntity.values().length];
        try {
            cashbackMapping[CashbackStatusEntity.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cashbackMapping[CashbackStatusEntity.PRE_CALCULATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cashbackMapping[CashbackStatusEntity.CALCULATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cashbackMapping[CashbackStatusEntity.UNSUPPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = cashbackMapping;
    }
}
