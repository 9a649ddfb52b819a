/*
 * A table indexed by ReceiverType ordinal in which only TO_ORGANIZATION gets 1; every other
 * receiver type stays 0.
 */
package transfer.mapping;

import ru.telvoro.solmelin.domain.entity.ReceiverType;

// Ordinal-to-case table for switches over ReceiverType.
public abstract class ReceiverTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ReceiverType.values().length];
        try {
            is[ReceiverType.TO_ORGANIZATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
