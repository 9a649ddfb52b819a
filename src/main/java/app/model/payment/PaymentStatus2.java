/*
 * Four payment states, with getEntries returning a Kotlin EnumEntries list built from values().
 */
package app.model.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentStatus2 {

    COMPLETE,

    PROCESSING,

    ERROR,

    REJECTED;

    /**
     * Built once at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries<PaymentStatus2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentStatus2> getEntries() {
        return $ENTRIES;
    }
}
