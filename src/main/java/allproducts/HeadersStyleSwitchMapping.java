/*
 * Builds a table from MainScreenHeadersStyle ordinals to switch case numbers; only COMPACT gets 1,
 * so every other style reads 0.
 */
package allproducts;

import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle;

public abstract class HeadersStyleSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MainScreenHeadersStyle.values().length];
        try {
            mapping[MainScreenHeadersStyle.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
