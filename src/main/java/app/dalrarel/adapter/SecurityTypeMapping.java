package app.dalrarel.adapter;

import ru.telvoro.elrarix.domain.entity.SecurityType;

/**
 * Номера веток switch для {@link SecurityType}.
 */
public abstract class SecurityTypeMapping {

    /**
     * Indexed by SecurityType ordinal; a slot holds 1 for StrategyTm and 0 for every other
     * constant.
     */
    public static final int[] switchMapping;

    static {
        int[] mapping = new int[SecurityType.values().length];
        try {
            // If StrategyTm is absent from the enum at runtime, the error is swallowed and its
            // slot stays 0.
            mapping[SecurityType.StrategyTm.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMapping = mapping;
    }
}
