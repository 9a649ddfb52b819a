/*
 * Lists two flashlight actions, each holding a fixed lowercase raw string for getRaw, and caches
 * the constants as Kotlin EnumEntries.
 */
package device.torch;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlashlightAction {
    CLOSE("close"),
    FLASHLIGHT("flashlight"),
    ;

    private static final EnumEntries $ENTRIES;

    static {
        FlashlightAction[] entries = values();

        // The list is built once in the static block, so getEntries returns the same object on
        // every call.
        $ENTRIES = EnumEntriesKt.enumEntries(entries);
    }

    @NotNull
    private final String raw;

    private FlashlightAction(String rawAction) {
        this.raw = rawAction;
    }

    @NotNull
    public static EnumEntries<FlashlightAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
