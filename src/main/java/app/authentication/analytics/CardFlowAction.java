/*
 * Maps four card-flow actions to fixed strings returned by getRaw(); the raw values differ from
 * the constant names, so SUPPORT yields "chat" and SETTINGS yields "setting". getEntries() returns
 * the list built once from values().
 */
package app.authentication.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CardFlowAction {
    MANUAL_INPUT("enter_card"),
    BACK("back"),
    SUPPORT("chat"),
    SETTINGS("setting");
    
    private static final EnumEntries<CardFlowAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String raw;

    CardFlowAction(String str) {
        this.raw = str;
    }

    @NotNull
    public static EnumEntries<CardFlowAction> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
