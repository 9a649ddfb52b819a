/*
 * Lookup from BiometricStatusFlowType ordinal to case numbers 1 to 5, in the order
 * POST_PROCESSING, BANK_REFUSAL, REG_SUCCESS, CREATE_PASS, TO_BRANCH. Other constants keep 0. The
 * array is sized to all constants, and a NoSuchFieldError for any name only leaves that slot 0.
 */
package app.valnovia.mapping;

import ru.telvoro.valnovia.domain.entity.BiometricStatusFlowType;

public abstract class BiometricStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BiometricStatusFlowType.values().length];
        try {
            mapping[BiometricStatusFlowType.POST_PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BiometricStatusFlowType.BANK_REFUSAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BiometricStatusFlowType.REG_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BiometricStatusFlowType.CREATE_PASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BiometricStatusFlowType.TO_BRANCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
