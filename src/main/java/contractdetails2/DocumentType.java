/*
 * Lists document kinds, each tied to a drawable icon id from ViennaIconIds that getIconRes
 * returns.
 */
package contractdetails2;

import androidx.annotation.DrawableRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaIconIds;

public enum DocumentType {
    /**
     * All three PDF kinds share the same pdf icon, and LINK and UNKNOWN share the web site icon.
     * So the icon alone cannot tell these kinds apart.
     */
    PDF(ViennaIconIds.vienna_icon_pdf),
    OPERATION_PDF(ViennaIconIds.vienna_icon_pdf),
    ACTIVE_OPERATION_PDF(ViennaIconIds.vienna_icon_pdf),
    LINK(ViennaIconIds.vienna_icon_web_site),
    UNKNOWN(ViennaIconIds.vienna_icon_web_site);

    private final int iconRes;

    DocumentType(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    /**
     * Built once from values() when the class loads, and getEntries returns this same list each
     * time.
     */
    private static final EnumEntries<DocumentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final DocumentTypeCompanion Companion = new DocumentTypeCompanion();


    @NotNull
    public static EnumEntries<DocumentType> getEntries() {
        return $ENTRIES;
    }
}
