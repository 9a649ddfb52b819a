/*
 * Builds a table once, at class load, from PageType ordinal to case number: MAIN gets 1,
 * REGISTRATION gets 2, and any other ordinal stays 0.
 */
package app.passport.cache;

import ru.telvoro.eltavo.domain.entity.PageType;

/** PageTypeSwitchMapping */
public abstract class PageTypeSwitchMapping {

    /** Maps each {@link PageType} ordinal to its switch case index. */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PageType.values().length];
        // If a constant is missing at runtime, the resulting NoSuchFieldError is swallowed so the
        // table still builds.
        try {
            mapping[PageType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
