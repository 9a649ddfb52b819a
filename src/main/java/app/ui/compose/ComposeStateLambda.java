/*
 * Two constructors fill the same four fields with parameters in different orders, and invoke
 * chooses the target composable by index. Cases 0 and 2 use size as changed flags, while cases 1
 * and 3 pass it as an argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import collections.StableList;
import advent.ui.AdventComposables;
import premium.ui.FreePremiumConditionsKt;
import ui.transfer.picker.WheelPickerKt;

/**
 * Restart lambda for four composables that take a StableList and an action callback. The size
 * field serves as changed flags in some cases and as a plain argument in others.
 */
public final class ComposeStateLambda implements Function2 {
    public final int index;
    public final StableList state;
    public final int size;
    public final Function1 onAction;

    /**
     * The changed argument is not stored; only index, state, size and onAction are kept.
     */
    public ComposeStateLambda(StableList state, int size, Function1 onAction, int changed, int index) {
        this.index = index;
        this.state = state;
        this.size = size;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.index;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is set on size before updateChangedFlags; for example, a size of 4 becomes
                // 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                MeetingAppointmentScreenKt.DeliveryDateList(this.state, this.onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // The flags come from the constant 391, so size reaches DayTipCard only as its int
                // argument.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(391);
                AdventComposables.DayTipCard(this.state, this.size, this.onAction, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                FreePremiumConditionsKt.ConditionsList(this.state, this.onAction, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                // Every index other than 0, 1 and 2 lands here, with flags fixed at 1 and size
                // passed as an argument.
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                WheelPickerKt.WheelPicker(this.state, this.size, this.onAction, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes onAction before size; otherwise it leaves the fields exactly as the other constructor
     * does.
     */
    public ComposeStateLambda(StableList state, Function1 onAction, int size, int index) {
        this.index = index;
        this.state = state;
        this.onAction = onAction;
        this.size = size;
    }
}
