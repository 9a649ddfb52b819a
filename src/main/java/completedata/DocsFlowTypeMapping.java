/*
 * Maps CheckUserFlowType ordinals to 1 for NEED_TIN and 2 for NEED_DOCS, leaving every other slot
 * 0. A constant missing at run time is skipped by catching NoSuchFieldError, so class loading does
 * not fail.
 */
package completedata;

import ru.telvoro.valnovia.domain.entity.CheckUserFlowType;

public abstract class DocsFlowTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CheckUserFlowType.values().length];
        try {
            mapping[CheckUserFlowType.NEED_TIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckUserFlowType.NEED_DOCS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
