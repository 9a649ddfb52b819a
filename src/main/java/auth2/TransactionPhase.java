/*
 * Two phases, TRY and COMMIT, which getRaw reports as first and second.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransactionPhase {
    TRY("first"),
    COMMIT("second");

    /**
     * Created once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<TransactionPhase> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    TransactionPhase(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<TransactionPhase> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
