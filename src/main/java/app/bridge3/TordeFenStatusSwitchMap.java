/*
 * An ordinal-to-branch table with a single entry: NOT_AVAILABLE is 1 and every other
 * TordeFenStatus is 0, so a switch over it can only tell that one status apart.
 */
package app.bridge3;

import ru.telvoro.businessmodel.tordefen.TordeFenStatus;

// Maps enum ordinals to switch branch numbers.
public abstract class TordeFenStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TordeFenStatus.values().length];
        try {
            mapping[TordeFenStatus.NOT_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
