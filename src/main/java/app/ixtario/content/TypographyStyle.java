/*
 * Text style constants, including the B2_REGULAR and B3_REGULAR that SizedButtonMetrics uses.
 * getEntries returns a list built once from values() in declaration order.
 */
package app.ixtario.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TypographyStyle {
    B1_REGULAR, B1_MEDIUM, B2_REGULAR, B2_MEDIUM, B3_REGULAR, B3_MEDIUM,
    CAPTION, CAPTION_MEDIUM, H1, H2, H3, T2, T3, Numbers, LARGE_TITLE;

    @NotNull
    public static EnumEntries<TypographyStyle> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
