/*
 * Pairs each of two card-check options with a fixed lowercase string read through getRaw(), and
 * exposes all constants in declaration order through getEntries(), built once from values() when
 * the enum initializes.
 */
package app.authentication.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BankCardCheckOption {
    FAST_TOUCH("fast_touch"),
    NOT_BANK_CARD("not_bank_card");
    
    private static final EnumEntries<BankCardCheckOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String raw;

    BankCardCheckOption(String str) {
        this.raw = str;
    }

    @NotNull
    public static EnumEntries<BankCardCheckOption> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
