/*
 * Maps lounge ClientStatus ordinals to case numbers, NOT_REGISTERED 1, REGISTERED 2, HAVE_QR 3 and
 * NOT_VALIDATED 4, for switch dispatch on a client's lounge status.
 */
package app.lounge;

import ru.telvoro.telbetec.domain.entity.LoungeEntity;

public abstract class ClientStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so any constant left unlisted keeps 0.
        int[] is = new int[LoungeEntity.ClientStatus.values().length];
        try {
            is[LoungeEntity.ClientStatus.NOT_REGISTERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoungeEntity.ClientStatus.REGISTERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoungeEntity.ClientStatus.HAVE_QR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoungeEntity.ClientStatus.NOT_VALIDATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
