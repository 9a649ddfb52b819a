/*
 * Two borrower roles, Main and Dependent.
 */
package app.borrower.role;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BorrowerType {
    Main,
    Dependent;

    /**
     * Built once at class load from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BorrowerType> getEntries() {
        return $ENTRIES;
    }
}
