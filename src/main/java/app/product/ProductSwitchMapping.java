/*
 * Builds two ordinal-to-case tables for switch statements. ProductType maps TM to 1, IIA to 2 and
 * FUND to 3. The sort type maps LOW_RISK to 1, HIGH_RISK to 2, HIGH_INCOME to 3 and DEFAULT to 4.
 * Storing fixed case numbers against ordinals keeps switches correct if the constants are
 * reordered. Each store sits in its own NoSuchFieldError catch, so a constant absent at runtime
 * leaves its slot at 0 and matches no case.
 */
package app.product;

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState;
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity;

public abstract class ProductSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] typeMapping = new int[ProductEntity.ProductType.values().length];
        try {
            typeMapping[ProductEntity.ProductType.TM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMapping[ProductEntity.ProductType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMapping[ProductEntity.ProductType.FUND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = typeMapping;
        // The array length follows the enum's size at runtime, so any constant not named below
        // keeps 0.
        int[] sortMapping = new int[FiltersState.PropertiesFiltersState.SortType.values().length];
        try {
            sortMapping[FiltersState.PropertiesFiltersState.SortType.LOW_RISK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sortMapping[FiltersState.PropertiesFiltersState.SortType.HIGH_RISK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sortMapping[FiltersState.PropertiesFiltersState.SortType.HIGH_INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sortMapping[FiltersState.PropertiesFiltersState.SortType.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = sortMapping;
    }
}
