/*
 * Builds two lookup tables that turn the ordinal of a CheckDataFlowType or a CheckUserFlowType
 * into a small case number for switch statements. Each slot is filled in its own try block. A
 * constant that no longer exists at runtime raises NoSuchFieldError, which is caught and leaves
 * its slot at 0 instead of failing class initialisation. Ordinals that are not listed also stay 0.
 */
package app.checkdata;

import ru.telvoro.valnovia.domain.entity.CheckDataFlowType;
import ru.telvoro.valnovia.domain.entity.CheckUserFlowType;

public abstract class CheckFlowMappings {
    /**
     * Indexed by CheckDataFlowType ordinal; holds 1 for TO_BRANCH through 8 for CHECK_DATA.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by CheckUserFlowType ordinal, with values 1 to 9. It is independent of the first
     * table, so TO_BRANCH maps to 2 here but to 1 there, and CHECK_DATA maps to 6 here but to 8
     * there.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the enum's current constant count, so every ordinal is a valid index.
        int[] iArr = new int[CheckDataFlowType.values().length];
        try {
            iArr[CheckDataFlowType.TO_BRANCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.UNSUCCESSFUL_VER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.NO_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.NON_RUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.INCORRECT_DATA_NON_RUS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.INCORRECT_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.CHECK_DATA_NON_RUS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CheckDataFlowType.CHECK_DATA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[CheckUserFlowType.values().length];
        try {
            iArr2[CheckUserFlowType.GO_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.TO_BRANCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.EXIST_CLIENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.INCORRECT_FOREIGN_ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.INCORRECT_ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.CHECK_DATA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.CREATE_PASS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.NEED_DOCS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[CheckUserFlowType.NEED_TIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
