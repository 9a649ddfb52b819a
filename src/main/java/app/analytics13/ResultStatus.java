/*
 * Two result outcomes, SUCCESS and ERROR, each mapped to a lowercase string through getValue;
 * getEntries lists them in that order from a list built once.
 */
package app.analytics13;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultStatus {

    SUCCESS("success"),
    ERROR("error");

    private final @NotNull String value;

    ResultStatus(final @NotNull String value) {
        this.value = value;
    }

    public @NotNull String getValue() {
        return value;
    }

    public static final EnumEntries<ResultStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
