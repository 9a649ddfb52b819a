/*
 * Builds a table indexed by IxberixDeeplinkType ordinal: UPDATE_PASSPORT_TYPE gives 1,
 * AUTO_UPDATE_PASSPORT_TYPE gives 2 and others 0, and a constant absent at run time is skipped
 * through the caught NoSuchFieldError.
 */
package app.coroutine4;

import ru.telvoro.ixberix.presentation.model.IxberixDeeplinkType;

public abstract class DeeplinkTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IxberixDeeplinkType.values().length];
        try {
            mapping[IxberixDeeplinkType.UPDATE_PASSPORT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxberixDeeplinkType.AUTO_UPDATE_PASSPORT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
