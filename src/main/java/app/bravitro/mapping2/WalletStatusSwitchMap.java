/*
 * Fills a table that turns WalletStatusDto ordinals into switch case numbers from 1 to 7, in the
 * order AWAITING_OPENING through REVOKED.
 */
package app.bravitro.mapping2;

import ru.telvoro.zalvinix.data.network.dto.WalletStatusDto;

/** Ordinal lookup table for switches over {@link WalletStatusDto}. */
public abstract class WalletStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every constant has a slot. Any constant not assigned below stays
        // 0, which falls to a switch's default branch.
        int[] mapping = new int[WalletStatusDto.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which is skipped instead of failing class initialisation, and the
        // others still map.
        try {
            mapping[WalletStatusDto.AWAITING_OPENING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.AWAITING_ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.ACTIVATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.CLOSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.ACCESS_TERMINATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WalletStatusDto.REVOKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
