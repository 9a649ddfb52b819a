/*
 * Deep-link actions, each paired with a string value. The single constant carries
 * "open_requisites", which getValue returns even though the field is declared nullable. getEntries
 * returns the list built once from values(), and Companion is an instance of the empty
 * RequisitesCompanion.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum DeepLinkAction {
    OPEN_REQUISITES("open_requisites");

    @Nullable
    private final String value;

    private DeepLinkAction(@Nullable String value) {
        this.value = value;
    }

    private static final EnumEntries<DeepLinkAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final RequisitesCompanion Companion = new RequisitesCompanion();

    @NotNull
    public static EnumEntries<DeepLinkAction> getEntries() {
        return $ENTRIES;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }
}
