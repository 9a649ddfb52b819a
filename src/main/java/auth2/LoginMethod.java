/*
 * Two login methods, each with a fixed lowercase string that getRaw returns.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginMethod {
    OTP("otp"),
    LOGIN("login");

    /**
     * Built once from values() at class initialization and returned by getEntries.
     */
    private static final EnumEntries<LoginMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    LoginMethod(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<LoginMethod> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
