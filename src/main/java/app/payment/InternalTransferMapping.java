/*
 * Lookup table for switches over PaymentTypeItem.TypeId that have a single case. Only
 * INTERNAL_TRANSFER's slot is set to 1, so every other TypeId reads 0 and takes the default
 * branch.
 */
package app.payment;

import ru.telvoro.rmobile.pojo.obj.payment.PaymentTypeItem;

/* Ordinal-to-branch table used by switches over PaymentTypeItem.TypeId. */
public abstract class InternalTransferMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PaymentTypeItem.TypeId.values().length];
        try {
            iArr[PaymentTypeItem.TypeId.INTERNAL_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
