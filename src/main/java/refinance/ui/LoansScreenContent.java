/*
 * Supplies composable content for the refinance loans screen and picks one of three bodies by
 * variant. Variant 0 renders the loans content, variant 1 renders the refinance sheet, and any
 * other value shows the checked-loans summary card only while at least one loan is checked. Each
 * body reads the same state and forwards the same onEvent callback.
 */
package refinance.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.refin.presentation.model.RefinanceLoansState;

public final class LoansScreenContent implements Function2 {

    // Selects which of the merged lambda bodies invoke runs.
    public final int variant;

    public final RefinanceLoansState state;
    public final Function1 onEvent;

    /**
     * Fixes the variant at 2, which selects the default branch of invoke.
     */
    public LoansScreenContent(RefinanceLoansState state, Function1 onEvent) {
        this.variant = 2;
        this.state = state;
        this.onEvent = onEvent;
    }

    /**
     * The int i is ignored; i2 selects the branch, where 0 gives loans content, 1 gives the sheet
     * and any other value gives the summary card.
     */
    public LoansScreenContent(RefinanceLoansState refinanceLoansState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.state = refinanceLoansState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed in are discarded and replaced by k_2.w(1); branch 1 below does
                // the same.
                int loansContentFlags = k_2.w(1);
                RefinLoansScreensKt.loansContent(this.state, this.onEvent, composer, loansContentFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int sheetFlags = k_2.w(1);
                RefinLoansScreensKt.refinanceLoansSheet(this.state, this.onEvent, composer2, sheetFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RefinanceLoansState refinanceLoansState = this.state;
                    // The summary card is shown only once at least one loan is checked.
                    if (refinanceLoansState.getCheckedSummaryModel().getNumberOfLoans() > 0) {
                        // Each outcome uses its own replace group key, so toggling between zero
                        // and a positive count replaces the card's group instead of reusing it.
                        composer3.startReplaceGroup(-75056543);
                        RefinLoansScreensKt.checkedSummaryCard(refinanceLoansState.getCheckedSummaryModel(), this.onEvent, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        // Zero or a negative count still opens and closes an empty group so that a
                        // group is always present in its place.
                        composer3.startReplaceGroup(-74974858);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
