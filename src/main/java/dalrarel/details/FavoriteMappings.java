/*
 * Holds a lookup table from Favorite ordinal to switch case number: FAVORITE 1, NOT_FAVORITE 2,
 * UNKNOWN 3, and 0 for any other constant.
 */
package dalrarel.details;

import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState;

public abstract class FavoriteMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QuoteDetailsState.Favorite.values().length];
        // A NoSuchFieldError for a constant leaves its slot at 0 rather than aborting class
        // loading.
        try {
            mapping[QuoteDetailsState.Favorite.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuoteDetailsState.Favorite.NOT_FAVORITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuoteDetailsState.Favorite.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
