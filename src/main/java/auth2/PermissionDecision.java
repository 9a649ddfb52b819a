/*
 * Two permission outcomes with getRaw strings allow and no; AccessDecision uses ok and no instead.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionDecision {
    ALLOW("allow"),
    DENY("no");

    /**
     * Created once from values() at initialization for getEntries.
     */
    private static final EnumEntries<PermissionDecision> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    PermissionDecision(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<PermissionDecision> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
