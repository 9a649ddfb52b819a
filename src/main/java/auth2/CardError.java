/*
 * Enumerates card-related error kinds, each carrying the fixed snake_case string that getRaw
 * returns.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardError {
    FAST_TOUCH("fast_touch"),
    NOT_AVAILABLE_CARD("not_available_card"),
    CARD_DISABLED("card_disabled"),
    BACKEND_ERROR("backend_error"),
    NOT_BANK_CARD("not_bank_card");

    /**
     * Created once from values() during class initialization, so every getEntries call yields the
     * same list in declaration order.
     */
    private static final EnumEntries<CardError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    CardError(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<CardError> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
