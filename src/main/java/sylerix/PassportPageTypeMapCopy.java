/*
 * Builds the same PageType ordinal table as its twin, with MAIN at 1, REGISTRATION at 2 and all
 * other slots at 0.
 */
package sylerix;

import ru.telvoro.eltavo.domain.entity.PageType;

// Switch table for PageType.
public abstract class PassportPageTypeMapCopy {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PageType.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, so its slot keeps 0.
        try {
            mapping[PageType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PageType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
