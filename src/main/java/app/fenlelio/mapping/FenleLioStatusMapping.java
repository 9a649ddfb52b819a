/*
 * Maps FenleLioStatusCode ordinals to switch case numbers: INSUFFICIENT_BALANCE gets 1 and all
 * others get 0. If that constant is missing at run time, the table stays all zero.
 */
package app.fenlelio.mapping;

import ru.telvoro.fenlelio.domain.entity.FenleLioStatusCode;

public abstract class FenleLioStatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statusMapping = new int[FenleLioStatusCode.values().length];
        try {
            statusMapping[FenleLioStatusCode.INSUFFICIENT_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
    }
}
