/*
 * Builds two lookup tables when the class loads. Each table turns enum constants into small case
 * numbers: one table covers account problem types and the other covers operation action types.
 * Each table is indexed by a constant's ordinal and sized to the enum's current value count. A
 * caller reads table[constant.ordinal()] and switches on the number it gets.
 */
package app.accountstate;

import ru.telvoro.evrilio.domain.entity.OperationActionType;
import ru.telvoro.evrilio.domain.entity.accountstate.AccountProblemType;

public abstract class AccountProblemTypeMapping {
    /**
     * Indexed by AccountProblemType ordinal. BLOCKED through UNKNOWN get 1 to 6 in the order
     * assigned below, and any slot left unassigned stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[AccountProblemType.values().length];
        // Each assignment sits in its own try block. A constant missing from the enum at run time
        // throws NoSuchFieldError, and catching it leaves only that slot at 0 instead of failing
        // class initialization.
        try {
            iArr[AccountProblemType.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountProblemType.HAS_ACTIVE_IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountProblemType.FUNDS_SUSPENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountProblemType.CONFIRM_USER_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountProblemType.INVEST_PROFILE_NEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountProblemType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        // Same scheme for OperationActionType: nine constants map to 1 to 9, for example
        // OPEN_STRATEGY gives 8.
        int[] iArr2 = new int[OperationActionType.values().length];
        try {
            iArr2[OperationActionType.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.DOCUMENT_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.HAS_ACTIVE_IIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.FUNDS_SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.CONFIRM_USER_DATA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.INVEST_PROFILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.QUALIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.OPEN_STRATEGY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[OperationActionType.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
