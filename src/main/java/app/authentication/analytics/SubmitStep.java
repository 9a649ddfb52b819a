/*
 * Marks a try and a commit step with "first" and "second", the same raw strings PasswordStep uses,
 * so getRaw() output alone does not tell the two enums apart.
 */
package app.authentication.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubmitStep {
    TRY("first"),
    COMMIT("second");
    
    private static final EnumEntries<SubmitStep> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String raw;

    SubmitStep(String str) {
        this.raw = str;
    }

    @NotNull
    public static EnumEntries<SubmitStep> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
