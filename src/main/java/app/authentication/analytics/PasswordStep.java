/*
 * Tags the first and the repeated password entry with the strings "first" and "second" via
 * getRaw(); getEntries() returns both constants, built once from values() in declaration order.
 */
package app.authentication.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PasswordStep {
    PASSWORD("first"),
    REPEAT_PASSWORD("second");
    
    private static final EnumEntries<PasswordStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String raw;

    PasswordStep(String str) {
        this.raw = str;
    }

    @NotNull
    public static EnumEntries<PasswordStep> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
