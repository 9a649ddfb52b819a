/*
 * Captures padding values, an EldaLin state, an action callback and change flags, and on invoke
 * with a Composer draws one of three composables picked by classId. The value 0 draws
 * FeedbackKt.FeedbackForm, 1 draws EldaLinKt.EldaLinContent, and any other value draws
 * PointsSection.renderPointsSection. Each branch sets bit 0 of the captured flags and runs them
 * through updateChangedFlags before the call, and the Integer argument is only unboxed.
 */
package app.eldalin.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.eldalin.presentation.model.EldaLinState;

public final class EldaLinLambda implements Function2 {
    public final Function1 $onAction;
    public final int classId;
    public final PaddingValues $values;
    public final EldaLinState $state;
    public final int $change0;

    /**
     * In this general constructor the last int selects the branch and the int before it is the
     * change flags, so callers pass padding, state, callback, flags, then id.
     */
    public EldaLinLambda(PaddingValues paddingValues, EldaLinState eldaLinState, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.$values = paddingValues;
        this.$state = eldaLinState;
        this.$onAction = function1;
        this.$change0 = i;
    }

    /**
     * Fixed to classId 1, the EldaLinContent branch. It differs from the other
     * constructor only in parameter order.
     */
    public EldaLinLambda(EldaLinState eldaLinState, PaddingValues paddingValues, Function1 function1, int i) {
        this.classId = 1;
        this.$state = eldaLinState;
        this.$values = paddingValues;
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
                int changeFlags = RecomposeScopeImplKt.updateChangedFlags(this.$change0 | 1);
                // FeedbackForm takes the flags first and the state last, the reverse of how the
                // fields are listed.
                FeedbackKt.FeedbackForm(changeFlags, this.$values, composer, this.$onAction, this.$state);
                return Unit.INSTANCE;
            case 1:
                EldaLinKt.EldaLinContent(RecomposeScopeImplKt.updateChangedFlags(this.$change0 | 1), this.$values, composer, this.$onAction, this.$state);
                return Unit.INSTANCE;
            default:
                PointsSection.renderPointsSection(RecomposeScopeImplKt.updateChangedFlags(this.$change0 | 1), this.$values, composer, this.$onAction, this.$state);
                return Unit.INSTANCE;
        }
    }
}
