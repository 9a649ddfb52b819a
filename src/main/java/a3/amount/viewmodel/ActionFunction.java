/*
 * Wraps one of three view-model actions as a no-argument Kotlin function, chosen by the id given
 * at construction. Invoking it runs that action on the held A3AmountViewModel and returns Unit.
 */
package a3.amount.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {
    public final int id;
    public final A3AmountViewModel viewModel;

    public ActionFunction(A3AmountViewModel a3AmountViewModel, int i) {
        this.id = i;
        this.viewModel = a3AmountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 calls openNorviRo, id 1 exits through the router's navigator, and any other id
        // calls refreshCommission with true.
        switch (this.id) {
            case 0:
                this.viewModel.openNorviRo();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.router.navigator.exit();
                return Unit.INSTANCE;
            default:
                A3AmountViewModel.refreshCommission(this.viewModel, true);
                return Unit.INSTANCE;
        }
    }
}
