/*
 * Lists the four card fields PAN, DATE, CVV and CARDHOLDER, and exposes them as one Kotlin
 * EnumEntries list built when the class loads.
 */
package app.carddetails2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardField {
    PAN,
    DATE,
    CVV,
    CARDHOLDER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CardField> getEntries() {
        return $ENTRIES;
    }
}
