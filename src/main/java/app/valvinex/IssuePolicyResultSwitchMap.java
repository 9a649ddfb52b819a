/*
 * Builds an ordinal-indexed table for IssuePolicyResult: RELOAD reads 1, SUCCESS reads 2, and any
 * other result reads 0, the default branch of a switch.
 */
package app.valvinex;

import ru.telvoro.fenvero.domain.entity.IssuePolicyResult;

public abstract class IssuePolicyResultSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IssuePolicyResult.values().length];
        try {
            mapping[IssuePolicyResult.RELOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IssuePolicyResult.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
