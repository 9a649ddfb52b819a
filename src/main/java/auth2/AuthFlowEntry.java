/*
 * Names the points from which an authentication flow can start, each bound to a fixed string
 * returned by getRaw.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthFlowEntry {
    CARD_ORDER("card_benefits"),
    BIOMETRICS("biometrics"),
    EXIST("exist_client"),
    ENTER_PASSWORD("exist_enter_password"),
    MANY_ATTEMPTS("many_attempts"),
    OTHER("other");

    /**
     * Built once from values() at class initialization and returned unchanged by getEntries.
     */
    private static final EnumEntries<AuthFlowEntry> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    AuthFlowEntry(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<AuthFlowEntry> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
