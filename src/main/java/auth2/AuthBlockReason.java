/*
 * Enumerates reasons an authentication attempt can be blocked, each paired with a fixed snake_case
 * string exposed through getRaw; the strings do not always match the constant names, e.g.
 * SIM_CHANGED gives changed_sim_card.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuthBlockReason {
    MANY_ATTEMPTS_CARD("many_attempts_card_flow"),
    MANY_ATTEMPTS_NFC_CARD("many_attempts_card_flow_nfc"),
    MANY_ATTEMPTS("many_attempts"),
    ANOTHER_EMAIL("another_email"),
    EMAIL_NOT_FOUND("not_find_email"),
    ANOTHER_EMAIL_MANY_ATTEMPTS("another_email_many_attempts"),
    START_RESTORING("start_restoring"),
    ACCESS_DENIED("access_denied"),
    SIM_CHANGED("changed_sim_card"),
    NOT_LOGIN_LONG_TIME("not_login_long_time"),
    MFA_INVALID_TOKEN("mfa_invalid_token"),
    NO_OPEN_ACCOUNTS("no_open_accounts"),
    CODE_WORD_BLOCKED("code_word_blocked"),
    OTHER("other");

    /**
     * Created once from values() when the enum initializes, so getEntries always returns the same
     * list, ordered as the constants are declared.
     */
    private static final EnumEntries<AuthBlockReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    AuthBlockReason(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<AuthBlockReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
