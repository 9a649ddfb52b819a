/*
 * Lists reasons a key operation can fail, each with a string returned by getRaw.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyFailureReason {
    /**
     * CRYPTO_KEY_ERROR and UNKNOWN share the raw string unknown, so getRaw alone cannot tell them
     * apart.
     */
    CRYPTO_KEY_ERROR("unknown"),
    INVALIDATED("invalidated"),
    TOO_MANY_ATTEMPTS("too_many_attempts"),
    NOT_AUTHENTICATED("not_authenticated"),
    UNKNOWN("unknown");

    private static final EnumEntries<KeyFailureReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    KeyFailureReason(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<KeyFailureReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
