/*
 * Closes the operation screen through its view model when invoked; kind 0 also calls the router's
 * exit after closing.
 */
package app.accountstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerRefreshAction implements Function0 {
    public final int kind;
    public final OperationStageViewModel viewModel;

    public OwnerRefreshAction(OperationStageViewModel operationStageViewModel, int i) {
        this.kind = i;
        this.viewModel = operationStageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OperationStageViewModel operationStageViewModel = this.viewModel;
                operationStageViewModel.closeScreen();
                // Only this kind leaves through the router, and it does so only after the screen
                // is closed.
                operationStageViewModel.router.exit();
                return Unit.INSTANCE;
            // Kind 1 and every other value run the same close-only step, with no router exit.
            case 1:
                this.viewModel.closeScreen();
                return Unit.INSTANCE;
            default:
                this.viewModel.closeScreen();
                return Unit.INSTANCE;
        }
    }
}
