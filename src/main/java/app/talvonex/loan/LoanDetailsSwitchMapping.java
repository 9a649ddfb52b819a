/*
 * Builds three lookup tables once at class initialization, each turning an enum constant's ordinal
 * into a small positive number. The tables cover loan header button types, deeplink destinations,
 * and the other action types. Each table is sized to its enum's full constant count, so any
 * constant not listed maps to 0. Each assignment has its own try block, so a constant missing at
 * run time leaves only its own slot at 0 instead of failing the whole class initialization.
 */
package app.talvonex.loan;

import ru.telvoro.loandetails.presentation.model.LoanDetailsDeeplinkDestination;
import ru.telvoro.loandetails.presentation.model.LoanHeaderButtonModel;
import ru.telvoro.loandetails.presentation.model.LoanOthersItemModel;

public abstract class LoanDetailsSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Indexed by ordinal. For example, buttonTypes[EARLY_REPAYMENT.ordinal()] holds 3 whatever
        // position EARLY_REPAYMENT has in its enum, so reordering the enum does not change the
        // numbers.
        int[] buttonTypes = new int[LoanHeaderButtonModel.ButtonType.values().length];
        try {
            buttonTypes[LoanHeaderButtonModel.ButtonType.PAYMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LoanHeaderButtonModel.ButtonType.TOP_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LoanHeaderButtonModel.ButtonType.EARLY_REPAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = buttonTypes;
        // Destinations get 1 to 4 in the order AGREEMENT, FULL_REPAYMENT, PART_REPAYMENT, DETAILS,
        // and any other destination reads 0.
        int[] destinations = new int[LoanDetailsDeeplinkDestination.values().length];
        try {
            destinations[LoanDetailsDeeplinkDestination.AGREEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[LoanDetailsDeeplinkDestination.FULL_REPAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[LoanDetailsDeeplinkDestination.PART_REPAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[LoanDetailsDeeplinkDestination.DETAILS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = destinations;
        // Eight action types map to 1 through 8. A constant added to OthersActionType reads 0 here
        // until an assignment for it is added.
        int[] actionTypes = new int[LoanOthersItemModel.OthersActionType.values().length];
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.TERMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.INSURANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.DOCUMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.CHANGE_PAYMENT_DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.SHARED_ACCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.REFERENCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.CHANGE_LOAN_ACCOUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[LoanOthersItemModel.OthersActionType.RESTRUCTURING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = actionTypes;
    }
}
