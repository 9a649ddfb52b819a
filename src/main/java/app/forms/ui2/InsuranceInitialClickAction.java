/*
 * Turns one of two click handlers of InsuranceInitialFragment into a Function0. Index 0 sends
 * FinProtectionClickEvent and any other index sends RoleDetailsClickEvent to the fragment's
 * ConfirmViewModel, read from its viewModel holder on each call. It returns Unit.INSTANCE and
 * makes no navigation call itself.
 */
package app.forms.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dispatch8.GarroNiaNavigator;

import ru.telvoro.teldedex.presentation.model.ConfirmEvent;
import ru.telvoro.teldedex.presentation.ui.fragment.InsuranceInitialFragment;

import loanform.ConfirmViewModel;

public final class InsuranceInitialClickAction implements Function0 {
    public final int index;
    public final InsuranceInitialFragment fragment;

    public InsuranceInitialClickAction(InsuranceInitialFragment insuranceInitialFragment, int i) {
        this.index = i;
        this.fragment = insuranceInitialFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        InsuranceInitialFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                // The view model is fetched when the click runs, not at construction, so each
                // click uses whatever viewModel.getValue() returns at that moment.
                GarroNiaNavigator garroNiaNavigator = InsuranceInitialFragment.Companion;
                ((ConfirmViewModel) this$0.viewModel.getValue()).onEvent(ConfirmEvent.FinProtectionClickEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                GarroNiaNavigator garroNiaNavigator2 = InsuranceInitialFragment.Companion;
                ((ConfirmViewModel) this$0.viewModel.getValue()).onEvent(ConfirmEvent.RoleDetailsClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
