/*
 * Four focus states with three predicates. getHasFocus is true for every state but Inactive,
 * isFocused only for Active and Captured, and isCaptured only for Captured. ActiveParent therefore
 * has focus without being focused.
 */
package actions;

import androidx.compose.ui.focus.FocusState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FocusStateImpl implements FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * Built once from values() and returned by getEntries on each call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FocusStateImpl> getEntries() {
        return ENTRIES;
    }

    @Override
    public boolean getHasFocus() {
        switch (this) {
            case Captured:
            case Active:
            case ActiveParent:
                return true;
            case Inactive:
                return false;
            // Unreachable while these four constants are the whole enum; the branch only keeps the
            // switch exhaustive.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean isCaptured() {
        switch (this) {
            case Captured:
                return true;
            case Active:
            case ActiveParent:
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean isFocused() {
        switch (this) {
            case Captured:
            case Active:
                return true;
            case ActiveParent:
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
