/*
 * Builds, once at class load, a table from each BannerType ordinal to a switch case number:
 * UPDATE_RETRY 1, UNSUCCESSFUL_UPDATE 2, REQUEST_PERMISSION 3, NONE 4.
 */
package app.banner4;

import ru.telvoro.ixberix.domain.entity.BannerType;

public abstract class BannerTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BannerType.values().length];
        // A missing constant is caught and skipped, which leaves its slot at 0, as with any
        // unlisted ordinal.
        try {
            iArr[BannerType.UPDATE_RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BannerType.UNSUCCESSFUL_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BannerType.REQUEST_PERMISSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BannerType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
