/*
 * Builds a lookup from CheckUserFlowType ordinal to case numbers 1 to 9, assigned in order from
 * GO_NATIVE to NEED_DOCS. Each entry sits in its own try block, so a constant missing at run time
 * only leaves its slot at 0.
 */
package completedata;

import ru.telvoro.valnovia.domain.entity.CheckUserFlowType;

public abstract class FlowTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values().length, so every ordinal has a slot. NEED_TIN gets 8
        // here but 1 in DocsFlowTypeMapping, so each table fits only its own switch.
        int[] mapping = new int[CheckUserFlowType.values().length];
        try {
            mapping[CheckUserFlowType.GO_NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.TO_BRANCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.CHECK_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.EXIST_CLIENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.INCORRECT_ADDRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.INCORRECT_FOREIGN_ADDRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.CREATE_PASS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.NEED_TIN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.NEED_DOCS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
