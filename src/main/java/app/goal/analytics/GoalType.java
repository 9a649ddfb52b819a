/*
 * Names the two kinds of goal, each carrying a fixed analytics string, such as
 * "goalWithoutAccount" for WITHOUT_ACCOUNT.
 */
package app.goal.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GoalType {
    FOR_ACCOUNT("goalForAccount"),
    WITHOUT_ACCOUNT("goalWithoutAccount");

    /**
     * Built once in the static block from values() and returned unchanged by getEntries on every
     * call.
     */
    private static final EnumEntries<GoalType> entries;

    static {
        GoalType[] values = GoalType.values();
        entries = EnumEntriesKt.enumEntries(values);
    }

    @NotNull
    public static EnumEntries<GoalType> getEntries() {
        return entries;
    }

    @NotNull
    private final String analyticsName;

    GoalType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    @NotNull
    public final String getAnalyticsName() {
        return this.analyticsName;
    }
}
