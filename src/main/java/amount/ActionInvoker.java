/*
 * Wraps one view model action as a no-argument function: the action id chosen at construction
 * picks, on each invoke, whether to open amount input, close, reload the draft, load the
 * commission or refresh the form, and Unit is always returned.
 */
package amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity;

public final class ActionInvoker implements Function0 {
    public final int actionId;
    public final A2DAmountViewModel viewModel;

    /**
     * The id is fixed per instance, so each action needs its own invoker.
     */
    public ActionInvoker(A2DAmountViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Navigate to amount input from repeat error
                Object fromRepeatError = new InitialParamsEntity.FromRepeatError(null, 1, null);
                this.viewModel.router.openAmountInput((InitialParamsEntity) fromRepeatError);
                return Unit.INSTANCE;
            case 1:
                // Close the screen
                this.viewModel.router.close();
                return Unit.INSTANCE;
            case 2:
                // Reload draft
                this.viewModel.reloadDraft();
                return Unit.INSTANCE;
            case 3:
                // Load draft commission
                this.viewModel.loadDraftCommission();
                return Unit.INSTANCE;
            // Any id outside 0 to 3, such as 4 or -1, refreshes the form presentation.
            default:
                this.viewModel.updateFormPresentation();
                return Unit.INSTANCE;
        }
    }
}
