/*
 * Lists authentication methods with the string each reports through getRaw; the strings do not
 * follow the constant names, e.g. CARD_ORDER gives native_form.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthMethod {
    CARD_ORDER("native_form"),
    BIOMETRICS("biometrics"),
    EMAIL_OTP("email_otp"),
    OTHER("other");

    /**
     * Filled once from values() at initialization; getEntries returns this same list.
     */
    private static final EnumEntries<AuthMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    AuthMethod(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<AuthMethod> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
