/*
 * Maps LanriTiaEvent ordinals to case numbers; only LOAN_RATING_FETCH_FAQ_EVENT gets 1, and every
 * other event stays 0.
 */
package app.sylefen;

import ru.telvoro.sylefen.presentation.model.LanriTiaEvent;

public abstract class LanriTiaEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[LanriTiaEvent.values().length];
        try {
            iArr[LanriTiaEvent.LOAN_RATING_FETCH_FAQ_EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
