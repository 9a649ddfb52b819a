/*
 * Enumerates three response statuses, each carrying an integer code read through getCode, plus a
 * cached entries list.
 */
package app.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResponseStatus {
    URL_REDIRECT(422),
    NO_BILLS_FOR_PAYMENT(204),
    NOT_READY_YET(417);

    private static final EnumEntries<ResponseStatus> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The code is independent of the ordinal: NO_BILLS_FOR_PAYMENT has ordinal 1 but code 204.
     */
    private final int code;

    ResponseStatus(int i) {
        this.code = i;
    }

    @NotNull
    public static EnumEntries<ResponseStatus> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }
}
