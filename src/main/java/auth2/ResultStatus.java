/*
 * Success or failure, each with the lowercase string that getRaw returns.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultStatus {
    SUCCESS("success"),
    FAIL("fail");

    /**
     * Created once from values() at class load and returned by getEntries.
     */
    private static final EnumEntries<ResultStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    ResultStatus(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<ResultStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
