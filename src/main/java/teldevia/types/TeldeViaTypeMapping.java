package teldevia.types;

import ru.telvoro.torvelin.data.network.dto.TeldeViaDto;

/**
 * Table indexed by TeldeViaDto.Type ordinal: LINK maps to 1, UNKNOWN to 2, and any other
 * constant stays 0.
 */
public abstract class TeldeViaTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TeldeViaDto.Type.values().length];
        // Each store is guarded so that if a constant is absent from the enum at run time, its
        // slot stays 0 and class initialization still succeeds.
        try {
            mapping[TeldeViaDto.Type.LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TeldeViaDto.Type.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
