/*
 * Two horizontal alignments, Start and End, with biases of -1 and 1; the entries list is built
 * once from values().
 */
package layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HorizontalAlignment {
    Start(-1.0f),
    End(1.0f);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float horizontalBias;

    HorizontalAlignment(float f) {
        this.horizontalBias = f;
    }

    @NotNull
    public static EnumEntries<HorizontalAlignment> getEntries() {
        return $ENTRIES;
    }

    public final float getHorizontalBias$alrazo_compose_24_release() {
        return this.horizontalBias;
    }
}
