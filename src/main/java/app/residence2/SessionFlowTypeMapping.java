/*
 * Builds a lookup table from SessionFlowType ordinals to the case numbers 1 through 8. This lets a
 * switch run on stable small numbers rather than on ordinals that can change.
 */
package app.residence2;

import ru.telvoro.valnovia.domain.entity.SessionFlowType;

public abstract class SessionFlowTypeMapping {
    /**
     * Slots for constants not listed below stay 0, which matches none of the numbered cases.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so any ordinal of the current enum is a valid index; for example,
        // NONE's slot holds 8.
        int[] mapping = new int[SessionFlowType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only its own slot.
        try {
            mapping[SessionFlowType.NON_RUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.CHECK_DATA_NON_RUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.INCORRECT_DATA_NON_RUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.CREATE_PASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.EXIST_CLIENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.GO_TO_BRANCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.GO_TO_NATIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SessionFlowType.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
