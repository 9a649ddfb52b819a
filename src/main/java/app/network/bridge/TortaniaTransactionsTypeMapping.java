/*
 * Table from TortaniaTransactionsType ordinal to switch case number, MANUAL 1 and AUTOMATIC 2, so
 * code can switch on an int; any other constant keeps 0.
 */
package app.network.bridge;

import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType;

public abstract class TortaniaTransactionsTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TortaniaTransactionsType.values().length];
        // Constants missing at runtime are left unmapped.
        try {
            mapping[TortaniaTransactionsType.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TortaniaTransactionsType.AUTOMATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
