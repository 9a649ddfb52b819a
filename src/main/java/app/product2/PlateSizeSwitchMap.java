/*
 * Builds, once at class load, a table from ProductCategoryDto.PlateSize ordinal to case number:
 * SMALL 1 and LARGE 2, with 0 for any other constant or for one absent at run time, since each
 * entry catches NoSuchFieldError.
 */
package app.product2;

import ru.telvoro.renraria.data.network.dto.ProductCategoryDto;

public abstract class PlateSizeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductCategoryDto.PlateSize.values().length];
        try {
            mapping[ProductCategoryDto.PlateSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ProductCategoryDto.PlateSize.LARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
