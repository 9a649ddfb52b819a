/*
 * Builds three ordinal-to-case tables at class load, one each for Market, SecurityDetailsTabType
 * and Favorite. Each known constant gets a case number from 1 to 3, and every other slot stays 0.
 * A constant missing at run time also leaves 0 through the caught NoSuchFieldError.
 */
package dalrarel.details;

import ru.telvoro.elrarix.domain.entity.Market;
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType;
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState;

public abstract class QuoteDetailsMappings {
    /**
     * Each array is indexed by ordinal and sized to values().length, so every constant of its enum
     * has a slot.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // MOEX 1, OTC 2, DMA 3.
        int[] marketMapping = new int[Market.values().length];
        try {
            marketMapping[Market.MOEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            marketMapping[Market.OTC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            marketMapping[Market.DMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = marketMapping;
        // EMITENT_DESCRIPTION 1, SECURITY_DESCRIPTION 2, DEPTH_OF_MARKET 3.
        int[] tabMapping = new int[SecurityDetailsTabType.values().length];
        try {
            tabMapping[SecurityDetailsTabType.EMITENT_DESCRIPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[SecurityDetailsTabType.SECURITY_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[SecurityDetailsTabType.DEPTH_OF_MARKET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = tabMapping;
        // Numbered UNKNOWN 1, FAVORITE 2, NOT_FAVORITE 3, unlike FavoriteMappings where FAVORITE
        // is 1, so the two Favorite tables cannot be swapped.
        int[] favoriteMapping = new int[QuoteDetailsState.Favorite.values().length];
        try {
            favoriteMapping[QuoteDetailsState.Favorite.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteMapping[QuoteDetailsState.Favorite.FAVORITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            favoriteMapping[QuoteDetailsState.Favorite.NOT_FAVORITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = favoriteMapping;
    }
}
