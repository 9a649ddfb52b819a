/*
 * Two phone flows whose getRaw strings, one_email and enter_email, differ from the constant names.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhoneFlowType {
    UNIQUE_PHONE_FLOW("one_email"),
    NON_UNIQUE_PHONE_FLOW("enter_email");

    /**
     * Filled once from values() in declaration order; getEntries returns it.
     */
    private static final EnumEntries<PhoneFlowType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    PhoneFlowType(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<PhoneFlowType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
