/*
 * Builds a table from BannerType ordinals to switch branches: REQUEST_PERMISSION 1,
 * UNSUCCESSFUL_UPDATE 2, UPDATE_RETRY 3 and NONE 4. Unlisted constants keep 0.
 */
package welmetra;

import ru.telvoro.ixberix.domain.entity.BannerType;

public abstract class BannerTypeMapping {

    // Ordinal-to-branch table for switches over BannerType.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BannerType.values().length];
        try {
            // Each store sits in its own try, so one missing constant leaves only its own slot at
            // 0 while the later entries are still filled.
            mapping[BannerType.REQUEST_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.UNSUCCESSFUL_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.UPDATE_RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BannerType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
