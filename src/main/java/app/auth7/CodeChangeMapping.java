/*
 * Builds two ordinal-indexed tables at class load, one numbering the passcode change steps 1 to 3
 * and one numbering PasscodeCheckResult outcomes 1 to 3; unlisted constants read 0.
 */
package app.auth7;

import app.passcode.PasscodeStep;

import app.passcodecheck.PasscodeCheckResult;

public abstract class CodeChangeMapping {
    /**
     * Indexed by PasscodeStep ordinal: CURRENT_CODE 1, ENTER_NEW_CODE 2, CONFIRM_NEW_CODE 3.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by PasscodeCheckResult ordinal: ERROR_EQUALS 1, ERROR_SEQUENCE 2, OK 3.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[PasscodeStep.values().length];
        try {
            mapping[PasscodeStep.CURRENT_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PasscodeStep.ENTER_NEW_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PasscodeStep.CONFIRM_NEW_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // A separate array is needed because this enum has its own ordinals and length; a missing
        // constant only skips its own entry.
        int[] checkMapping = new int[PasscodeCheckResult.values().length];
        try {
            checkMapping[PasscodeCheckResult.ERROR_EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkMapping[PasscodeCheckResult.ERROR_SEQUENCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkMapping[PasscodeCheckResult.OK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = checkMapping;
    }
}
