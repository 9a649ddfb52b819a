/*
 * Builds, once at class load, a table from LogoutType ordinal to case number: NONE 1, SESSION 2,
 * AUTH 3, FULL 4, and 0 for any other constant. Each entry catches NoSuchFieldError on its own, so
 * a constant absent at run time skips only its own slot.
 */
package app.logout;

import ru.telvoro.sso.domain.entity.LogoutType;

public abstract class LogoutTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LogoutType.values().length];
        try {
            mapping[LogoutType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LogoutType.SESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LogoutType.AUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LogoutType.FULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
