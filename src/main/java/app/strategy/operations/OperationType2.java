/*
 * Five operation kinds, each carrying the type string returned by getType; OperationFilter builds
 * its type lists from these strings.
 */
package app.strategy.operations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Типы операций
 */
public enum OperationType2 {
    INVESTMENT("investment"),
    WITHDRAWAL("withdrawal"),
    FEE("fee"),
    TAX("tax"),
    /**
     * The string uses a hyphen, unlike the constant name, so it cannot be derived from name().
     */
    SCHA_DELTA("scha-delta");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    OperationType2(@NotNull String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<OperationType2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
