/*
 * Fills a table once, at class initialization, that maps the ordinal of each work status color to
 * a case number: GREEN 1, YELLOW 2, RED 3, GRAY 4. Any other color keeps 0. A constant absent at
 * run time is skipped by its own NoSuchFieldError catch.
 */
package app.address.cash;

import ru.telvoro.addressv2.domain.entity.DetailsEntity;

// Ordinal-to-case table used by when-expressions over the work status color.
public abstract class WorkStatusColorMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] colorMapping = new int[DetailsEntity.WorkStatusEntity.Color.values().length];
        try {
            colorMapping[DetailsEntity.WorkStatusEntity.Color.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[DetailsEntity.WorkStatusEntity.Color.YELLOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[DetailsEntity.WorkStatusEntity.Color.RED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            colorMapping[DetailsEntity.WorkStatusEntity.Color.GRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = colorMapping;
    }
}
