package app.openapp.viewmodel;

import ru.telvoro.openapp.domain.entity.AuthType;

public abstract class AuthTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal: GENERAL maps to 1, CYLAFEN to 2, others stay 0; a missing constant
        // leaves its slot unset.
        int[] mapping = new int[AuthType.values().length];
        try {
            mapping[AuthType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AuthType.CYLAFEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
