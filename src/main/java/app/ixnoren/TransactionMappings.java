/*
 * Builds two ordinal-indexed int tables at class load: nine transfer and payment subtypes get 1 to
 * 9 in the order listed, and three transaction statuses get 1 to 3. Any subtype or status not
 * listed keeps 0, and a constant missing at run time is skipped by its catch rather than failing
 * class setup.
 */
package app.ixnoren;

import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype;
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity;

public abstract class TransactionMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized from values(), so every subtype ordinal has a slot even when that
        // subtype is not listed below.
        int[] subtypeMapping = new int[TransactionOperationSubtype.values().length];
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_TRANSFER_OUTGOING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.QR_C2G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_TRANSFER_INCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_TRANSFER_INCOMING_ME2ME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_PAYMENT_C2B.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_CASHBACK_C2B.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_PAYMENT_B2C.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBP_CASHBACK_B2C.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            subtypeMapping[TransactionOperationSubtype.SBER_TRANSFER_OUTGOING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = subtypeMapping;
        // Only three statuses are numbered here, so UNKNOWN, which ActiveOperationFlagMappings
        // numbers 4, keeps 0 in this table; the order also differs, with INCOMPLETE first.
        int[] statusMapping = new int[TransactionStatusTypeEntity.values().length];
        try {
            statusMapping[TransactionStatusTypeEntity.INCOMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.PROCESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[TransactionStatusTypeEntity.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
