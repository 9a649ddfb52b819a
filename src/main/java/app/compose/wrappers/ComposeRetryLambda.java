/*
 * Re-runs SetOrderScheduleContent with a captured view model and boolean, passing the stored int
 * as changed flags with bit 0 set. Both switch branches make the same call, so classId does not
 * change the result.
 */
package app.compose.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import autotransfer.schedule.SetOrderScheduleViewModel;

public final class ComposeRetryLambda implements Function2 {
    public final int classId;
    public final SetOrderScheduleViewModel content;
    public final int flag;
    public final boolean value;

    public ComposeRetryLambda(SetOrderScheduleViewModel content, boolean value, int flag, int classId) {
        this.classId = classId;
        this.content = content;
        this.value = value;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // These casts throw ClassCastException on wrong types, or NullPointerException for a null
        // changedArg, before the switch runs. The unboxed value is discarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.classId) {
            case 0:
                // The int field flag holds the changed bits. For example, flag 4 becomes 5 before
                // it goes through updateChangedFlags.
                ScheduleComposablesKt.SetOrderScheduleContent(this.content, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                return Unit.INSTANCE;
            default:
                ScheduleComposablesKt.SetOrderScheduleContent(this.content, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
                return Unit.INSTANCE;
        }
    }
}
