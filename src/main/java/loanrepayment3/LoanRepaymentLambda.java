/*
 * Re-enters one of four loan repayment composables with the captured Content and action callback,
 * and the variant fixed at construction picks which one. Every branch passes updateChangedFlags(1)
 * as the changed flags, whatever Integer the caller supplies, and returns Unit.
 */
package loanrepayment3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.loanrepayment.ui.LoanRepaymentEmailSectionKt;
import app.loanrepayment.ui.LoanRepaymentScheduleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState;

public final class LoanRepaymentLambda implements Function2 {
    public final int variant;
    public final LoanRepaymentState.Content screen;
    public final Function1 onAction;

    public LoanRepaymentLambda(LoanRepaymentState.Content screen, Function1 onAction, int changed, int variant) {
        this.variant = variant;
        this.screen = screen;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Variant 0 draws RepaymentForm, 1 draws ContentScreen and 2 draws EmailSection. A value
        // of 3 or any other value, such as 7, falls to the default and draws ScheduleRow.
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoanRepaymentFormKt.RepaymentForm(screen, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoanRepaymentScreenKt.ContentScreen(screen, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoanRepaymentEmailSectionKt.EmailSection(screen, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    LoanRepaymentScheduleRowKt.ScheduleRow(screen, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
