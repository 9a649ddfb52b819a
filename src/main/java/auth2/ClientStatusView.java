/*
 * Names four views, each bound to a fixed string read back through getRaw; PASSWORD, for example,
 * reports enter_password.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClientStatusView {
    PASSWORD("enter_password"),
    ALREADY_OUR_CLIENT("already_our_client_view"),
    ALREADY_OUR_CLIENT_NON_UNIQUE("already_our_client_login"),
    LOGIN("login");

    /**
     * Computed once from values() at initialization and shared by all getEntries callers.
     */
    private static final EnumEntries<ClientStatusView> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    ClientStatusView(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<ClientStatusView> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
