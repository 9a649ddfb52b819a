/*
 * Builds a table from each CardMainType ordinal to a switch case number. MAIN gives 1 and
 * SUPPLEMENTARY gives 2. The ordinal of any other constant keeps Java's default of 0.
 */
package app.card.switchmap;

import ru.telvoro.businessmodel.card.CardMainType;

public abstract class CardMainTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[CardMainType.values().length];
        try {
            mapping[CardMainType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardMainType.SUPPLEMENTARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
