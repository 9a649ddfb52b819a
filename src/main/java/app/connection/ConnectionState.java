/*
 * Lists the two connection states, CONNECTED and LOST. The entries list is built once in the
 * static initializer from values().
 */
package app.connection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConnectionState {
    CONNECTED, LOST;

    @NotNull
    public static EnumEntries<ConnectionState> getEntries() {
        return entries;
    }

    private static final EnumEntries entries;

    static {
        ConnectionState[] constants = values();
        entries = EnumEntriesKt.enumEntries(constants);
    }
}
