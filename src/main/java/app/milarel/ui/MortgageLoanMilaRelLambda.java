/*
 * Routes a no-argument callback to one of three LoanMilaRelEvent instances on the fragment's view
 * model, chosen by index: 0 BackClick, 1 OpenPskIsBottomDialog, and any other value
 * OpenPreliminaryBottomDialog. Every branch returns Unit.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment;

public final class MortgageLoanMilaRelLambda implements Function0 {
    /**
     * Set once in the constructor. Because default catches every value other than 0 and 1, an
     * unexpected index opens the preliminary dialog rather than failing.
     */
    public final int index;
    public final MortgageLoanMilaRelFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageLoanMilaRelFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.getViewModel().onEvent(LoanMilaRelEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                fragment.getViewModel().onEvent(LoanMilaRelEvent.OpenPskIsBottomDialog.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onEvent(LoanMilaRelEvent.OpenPreliminaryBottomDialog.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public MortgageLoanMilaRelLambda(MortgageLoanMilaRelFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
