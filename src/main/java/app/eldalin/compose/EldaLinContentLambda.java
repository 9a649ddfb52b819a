/*
 * Holds an EldaLin state, an action callback and an int of change flags. When invoked with a
 * Composer and an Integer, it renders one of two composables chosen by classId: 0 selects
 * FeedbackKt.CommentField, and any other value selects EldaLinKt.PromotionSwitchItem. The Integer
 * argument is only unboxed, and both branches return Unit.
 */
package app.eldalin.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.eldalin.presentation.model.EldaLinState;

public final class EldaLinContentLambda implements Function2 {
    public final Function1 $onAction;
    public final int classId;
    public final EldaLinState $state;
    public final int $change0;

    public EldaLinContentLambda(EldaLinState eldaLinState, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$state = eldaLinState;
        this.$onAction = function1;
        this.$change0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the captured flags before updateChangedFlags; for example,
                // $change0 = 6 becomes 7.
                FeedbackKt.CommentField(this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$change0 | 1));
                return Unit.INSTANCE;
            default:
                EldaLinKt.PromotionSwitchItem(this.$state, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$change0 | 1));
                return Unit.INSTANCE;
        }
    }
}
