/*
 * Builds a lookup from payment status ordinals to switch case numbers: POSITIVE to 1, NEUTRAL to
 * 2, NEGATIVE to 3, and 0 for any other constant.
 */
package loan3;

import ru.telvoro.loandetails.presentation.model.LoanPaymentStatusWidgetModel;

public abstract class PaymentStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LoanPaymentStatusWidgetModel.PaymentStatusType.values().length];
        try {
            // A constant absent at runtime raises NoSuchFieldError, which is swallowed so its slot
            // stays 0 and initialization still finishes.
            iArr[LoanPaymentStatusWidgetModel.PaymentStatusType.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoanPaymentStatusWidgetModel.PaymentStatusType.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LoanPaymentStatusWidgetModel.PaymentStatusType.NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
