/*
 * Builds a table from PlatformType ordinals to switch case numbers 1 to 4 for switching on that
 * enum. Each store sits in its own try, so a constant missing at run time leaves its slot at 0.
 */
package app.authsettings.ui;

import ru.telvoro.authsettings.domain.entity.PlatformType;

public abstract class PlatformTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlatformType.values().length];
        try {
            mapping[PlatformType.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.IOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.WEB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlatformType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
