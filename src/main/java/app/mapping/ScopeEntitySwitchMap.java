/*
 * Builds an array once, when the class is initialized, indexed by ScopeEntity ordinal. It gives
 * case numbers 1 to 5 for R_CONNECT, C2C, ATM, CASH and UNKNOWN. Any other constant keeps the
 * default 0, as does any listed constant whose lookup raises the NoSuchFieldError that is caught
 * here.
 */
package app.mapping;

import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity;

/* Maps ScopeEntity ordinals to the case numbers used by switches over scopes. */
public abstract class ScopeEntitySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the full constant count, so every ordinal is a valid index.
        int[] ordinals = new int[ScopeEntity.values().length];
        try {
            ordinals[ScopeEntity.R_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScopeEntity.C2C.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScopeEntity.ATM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScopeEntity.CASH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScopeEntity.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = ordinals;
    }
}
