/*
 * Enumerates the fund screen's tabs in declaration order. Each tab pairs a string resource for its
 * title with a flag for whether the overlay is visible on it, and Operations is the only tab with
 * the overlay hidden.
 */
package garrono;

import androidx.annotation.StringRes;

import app.investments.res.StringRes2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FundTab {
    Details(StringRes2.privoria_fund_tab_details, true),
    Info(StringRes2.privoria_fund_tab_info, true),
    Documents(StringRes2.privoria_fund_tab_documents, true),
    Operations(StringRes2.privoria_fund_tab_operations, false);

    @NotNull
    public static final TabCompanion Companion = new TabCompanion();
    /**
     * String resource id for the tab's title, checked by the StringRes annotation on the
     * constructor.
     */
    private final int nameResId;
    private final boolean overlayVisible;

    @NotNull
    private static final EnumEntries<FundTab> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FundTab> getEntries() {
        return entries;
    }

    FundTab(@StringRes int nameResId, boolean overlayVisible) {
        this.nameResId = nameResId;
        this.overlayVisible = overlayVisible;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final boolean getOverlayVisible() {
        return this.overlayVisible;
    }
}
