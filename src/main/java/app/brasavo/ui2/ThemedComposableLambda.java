/*
 * Wraps one of two composable calls as a two-argument function so that it can be invoked later
 * with a Composer. Each constructor records which call to make in $r8$classId, and invoke reads
 * that id to pick either UiHelpers.TitledActionItem or QuotesHeader.SortButton, passing the stored
 * label, text, tab, enabled flag, action and change flags.
 */
package app.brasavo.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.UiHelpers;

import dalrarel.compose.QuotesHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: the first constructor sets it to 0 and the second to 1, and
     * any value other than 0 takes the default branch.
     */
    public final int $r8$classId;
    public final Function0 $action;
    public final String $actionLabel;
    public final String $actionText;
    public final int $currentTab;
    public final boolean $isEnabled;
    public final int $$changed;

    /**
     * Builds the TitledActionItem variant; the flags parameter is not stored in any field.
     */
    public ThemedComposableLambda(int currentTab, int flags, int changed, String actionLabel, String actionText, Function0 action, boolean isEnabled) {
        this.$r8$classId = 0;
        this.$actionLabel = actionLabel;
        this.$currentTab = currentTab;
        this.$actionText = actionText;
        this.$action = action;
        this.$isEnabled = isEnabled;
        this.$$changed = changed;
    }

    /**
     * Builds the SortButton variant; it takes the same values as the first constructor but in a
     * different parameter order.
     */
    public ThemedComposableLambda(String actionLabel, String actionText, int currentTab, boolean isEnabled, Function0 action, int changed) {
        this.$r8$classId = 1;
        this.$actionLabel = actionLabel;
        this.$currentTab = currentTab;
        this.$isEnabled = isEnabled;
        this.$action = action;
        this.$actionText = actionText;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        // Only the first argument is used, and it is cast to Composer; the second argument is
        // ignored.
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = (Composer) composer;
                UiHelpers.TitledActionItem(this.$currentTab, RecomposeScopeImplKt.updateChangedFlags(385), this.$$changed, composer2, this.$actionLabel, this.$actionText, this.$action, this.$isEnabled);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags,
                // so a stored value of 6 is passed in as 7.
                QuotesHeader.SortButton(this.$currentTab, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer3, this.$actionLabel, this.$actionText, this.$action, this.$isEnabled);
                return Unit.INSTANCE;
        }
    }
}
