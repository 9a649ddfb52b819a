/*
 * Names the three PIN-change steps in declared order: current code, new code, then its
 * confirmation. They are offered as a read-only EnumEntries list.
 */
package app.auth.state2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PinChangeStep {
    CURRENT_CODE,
    ENTER_NEW_CODE,
    CONFIRM_NEW_CODE;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<PinChangeStep> getEntries() {
        return $ENTRIES;
    }

    static {
        // The list is computed once from values(), so every getEntries call returns the same list.
        PinChangeStep[] pinChangeStepArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(pinChangeStepArrValues);
    }
}
