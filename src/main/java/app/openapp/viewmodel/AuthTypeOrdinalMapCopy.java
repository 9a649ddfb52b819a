package app.openapp.viewmodel;

import ru.telvoro.openapp.domain.entity.AuthType;

public abstract class AuthTypeOrdinalMapCopy {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Same table as AuthTypeOrdinalMap: GENERAL is 1, CYLAFEN is 2, and unlisted constants
        // read 0.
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
