/*
 * Builds a table from ProductCategoryDto.PlateSize ordinals to branch numbers for switching on
 * plate size: SMALL maps to 1, LARGE to 2, and any other constant stays 0.
 */
package productcategory.mapper;

import ru.telvoro.renraria.data.network.dto.ProductCategoryDto;

public abstract class PlateSizeMapping {

    public static final int[] $EnumSwitchMapping$0;

    // Maps each plate size ordinal to its switch branch index.
    static {
        int[] mapping = new int[ProductCategoryDto.PlateSize.values().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[ProductCategoryDto.PlateSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ProductCategoryDto.PlateSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
