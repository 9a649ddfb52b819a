/*
 * Serves several no-argument callbacks of the loan request summary fragment through one class. The
 * index decides whether the call reads a string resource or sends a LoanRequestSummaryEvent to the
 * view model. Indices 0, 2 and 3 return strings. Index 1 sends SelectTermsClick, 4 sends
 * DeleteDraft and every other value sends BackClick, each returning Unit.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sybeza.resources.SybeZaStringIds;

import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanRequestSummaryFragment;

public final class MortgageLoanRequestSummaryLambda implements Function0 {

    /**
     * Set once in the constructor. It decides both which action runs and whether the result is a
     * String or Unit.
     */
    public final int index;

    public final MortgageLoanRequestSummaryFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageLoanRequestSummaryFragment fragment = this.fragment;
        // Any index of 5 or above, and any negative index, reaches BackClick through default.
        switch (index) {
            case 0:
                return fragment.getString(SybeZaStringIds.sybeza_argument_app_number);
            case 1:
                fragment.getViewModel().onEvent(LoanRequestSummaryEvent.SelectTermsClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return fragment.getString(SybeZaStringIds.sybeza_is_from_widget);
            case 3:
                return fragment.getString(SybeZaStringIds.sybeza_is_revision);
            case 4:
                fragment.getViewModel().onEvent(LoanRequestSummaryEvent.DeleteDraft.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onEvent(LoanRequestSummaryEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public MortgageLoanRequestSummaryLambda(MortgageLoanRequestSummaryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
