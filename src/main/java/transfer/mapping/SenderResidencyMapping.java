/*
 * A table indexed by SenderResidencyType ordinal: Kazakhstan maps to 1 and Default to 2, and
 * others stay 0. Each entry is guarded, so a missing constant is skipped.
 */
package transfer.mapping;

import ru.telvoro.solmelin.domain.entity.SenderResidencyType;

// Ordinal-to-case table for switches over SenderResidencyType.
public abstract class SenderResidencyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[SenderResidencyType.values().length];
        try {
            is[SenderResidencyType.Kazakhstan.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SenderResidencyType.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
