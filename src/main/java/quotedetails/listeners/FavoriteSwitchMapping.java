/*
 * Maps each QuoteDetailsState.Favorite ordinal to a case number for switches: FAVORITE 1,
 * NOT_FAVORITE 2, UNKNOWN 3. The table is filled once when the class initializes.
 */
package quotedetails.listeners;

import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState;

public abstract class FavoriteSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[QuoteDetailsState.Favorite.values().length];
        // If a listed constant is absent at run time, the NoSuchFieldError is swallowed and its
        // slot stays 0, which matches no case.
        try {
            iArr[QuoteDetailsState.Favorite.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[QuoteDetailsState.Favorite.NOT_FAVORITE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[QuoteDetailsState.Favorite.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
