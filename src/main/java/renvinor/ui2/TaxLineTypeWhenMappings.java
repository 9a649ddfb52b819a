/*
 * Builds once, at class load, a table from TaxLineType ordinal to switch case: PRIMARY gives 1,
 * SECONDARY gives 2, and any other constant keeps 0.
 */
package renvinor.ui2;

import ru.telvoro.renvinor.presentation.model.TaxState;

public abstract class TaxLineTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaxState.Content.TaxLineType.values().length];
        // Each write is guarded: if a constant is absent at run time, the NoSuchFieldError is
        // swallowed and that slot stays 0.
        try {
            mapping[TaxState.Content.TaxLineType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaxState.Content.TaxLineType.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
