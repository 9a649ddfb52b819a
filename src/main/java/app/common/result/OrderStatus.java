/*
 * Order states, each paired with a raw string code returned by getRaw. The codes need not match
 * the constant names: ON_WAY carries "soon" and SCHEDULED carries "coming".
 */
package app.common.result;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OrderStatus {
    ON_WAY("soon"),
    SCHEDULED("coming"),
    RETRIES("retries"),
    PREPARE("prepare"),
    ACTIVATION("activation");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    OrderStatus(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
