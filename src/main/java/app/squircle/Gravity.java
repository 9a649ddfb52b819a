/*
 * Names two alignment modes, CENTER and START, each holding its lowercase string form, such as
 * center, which getGravity returns. getEntries gives them in that order.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Способ выравнивания
 *
 * @param gravity строковое значение режима
 */
public enum Gravity {
    CENTER("center"),
    START("start");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String gravity;

    Gravity(String gravity) {
        this.gravity = gravity;
    }

    @NotNull
    public static EnumEntries<Gravity> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getGravity() {
        return gravity;
    }
}
