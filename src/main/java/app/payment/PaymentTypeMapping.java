/*
 * Lookup table, built when the class loads, that turns a PaymentTypeItem.TypeId ordinal into a
 * case number from 1 to 17 for a switch. The array has one slot per TypeId constant present at
 * runtime, and the numbers follow the order of the assignments, not the enum's declaration order.
 * Each store is guarded on its own, so a constant missing at runtime only leaves its slot at 0 and
 * does not stop the rest.
 */
package app.payment;

import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem;

/* Ordinal-to-branch table used by switches over PaymentTypeItem.TypeId. */
public abstract class PaymentTypeMapping {
    /**
     * For example, a switch reads QR as 17 and TRANSPORT as 14. Any TypeId not assigned below
     * reads 0 and falls to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at runtime, so a constant added to TypeId gets a slot holding 0
        // rather than causing an out-of-range index.
        int[] iArr = new int[PaymentTypeItem.TypeId.values().length];
        try {
            iArr[PaymentTypeItem.TypeId.INTERNAL_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.REPLENISH_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.ME2ME_REPLENISH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.CARD_NUMBER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.TRANSFER_BY_PHONE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.FOREIGN_CURRENCY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.UTILITY_PAYMENTS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.INTERNET.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.GOVERNMENT_SERVICES.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.COMMERCIAL_TV.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.PHONE.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.PAYMENT_SYSTEM.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.TRANSPORT.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.OTHER.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.RECEIPT.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PaymentTypeItem.TypeId.QR.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after all seventeen stores have run, so a reader of the field never sees
        // a partly filled table.
        $EnumSwitchMapping$0 = iArr;
    }
}
