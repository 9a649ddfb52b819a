/*
 * Maps ScopeEntity ordinals to case numbers 1 to 4 for a switch; any constant not named here keeps
 * 0.
 */
package app.exchangerate.mapping;

import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity;

public abstract class ScopeEntityMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScopeEntity.values().length];
        // Each assignment is guarded on its own, so a constant absent from ScopeEntity at run time
        // leaves only its slot at 0.
        try {
            mapping[ScopeEntity.R_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScopeEntity.CASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScopeEntity.C2C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScopeEntity.ATM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
