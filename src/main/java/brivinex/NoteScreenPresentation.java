package brivinex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Способ показа экрана.
 * [BOTTOM_SHEET] — показ в нижней шторке
 * [FULL_SCREEN] — показ на полный экран
 */
public enum NoteScreenPresentation {
    BOTTOM_SHEET,
    FULL_SCREEN;
    /**
     * Built once from values() when the class loads. getEntries() always hands out this same list,
     * in declaration order.
     */
    private static final EnumEntries<NoteScreenPresentation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NoteScreenPresentation> getEntries() {
        return $ENTRIES;
    }
}
