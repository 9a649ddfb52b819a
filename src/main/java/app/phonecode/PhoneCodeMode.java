/*
 * Lists four phone-code handling modes; getEntries returns one EnumEntries list built once from
 * values() when the enum initializes.
 */
package app.phonecode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhoneCodeMode {
    ONLY_PLUS,
    RU_CODE,
    RU_CODE_REPLACE,
    NONE;

    private static final EnumEntries<PhoneCodeMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PhoneCodeMode> getEntries() {
        return $ENTRIES;
    }
}
