/*
 * Runs one of three account-state error reactions for an operation screen, chosen by kind when the
 * function is invoked. Kind 0 and any kind other than 0 or 1 show an error through the view
 * model's router with a close action attached. Kind 1 forwards the problem's message and extended
 * text to the view model's submitRequest with a localized OK label.
 */
package app.accountstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cylafen.operations.StringIds;

import ru.telvoro.evrilio.domain.entity.accountstate.AccountStateProblemEntity;

public final class AccountStateErrorAction implements Function0 {
    public final int kind;
    public final OperationStageViewModel viewModel;
    public final AccountStateProblemEntity accountStateProblem;

    public AccountStateErrorAction(OperationStageViewModel operationStageViewModel, AccountStateProblemEntity accountStateProblemEntity, int i) {
        this.kind = i;
        this.viewModel = operationStageViewModel;
        this.accountStateProblem = accountStateProblemEntity;
    }

    /**
     * The two-argument form fixes kind to 1, which is the submitRequest path.
     */
    public AccountStateErrorAction(AccountStateProblemEntity accountStateProblemEntity, OperationStageViewModel operationStageViewModel) {
        this.kind = 1;
        this.accountStateProblem = accountStateProblemEntity;
        this.viewModel = operationStageViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String string = this.viewModel.resources.getString(StringIds.rcoperations_validate_account_error_title_text);
                String message2 = this.accountStateProblem.getMessage();
                OperationStageViewModel operationStageViewModel2 = this.viewModel;
                // The attached OwnerRefreshAction uses kind 2, which only closes the screen.
                operationStageViewModel2.router.showError(string, message2, new OwnerRefreshAction(operationStageViewModel2, 2));
                return Unit.INSTANCE;
            case 1:
                String extended = this.accountStateProblem.getExtended();
                // A null extended text becomes an empty string, so submitRequest always gets a
                // non-null second argument, while the message is passed on exactly as returned.
                if (extended == null) {
                    extended = "";
                }
                String message = this.accountStateProblem.getMessage();
                OperationStageViewModel operationStageViewModel = this.viewModel;
                operationStageViewModel.submitRequest(message, extended, operationStageViewModel.resources.getString(StringIds.rcoperations_validate_account_error_ok_button_text));
                return Unit.INSTANCE;
            default:
                OperationStageViewModel operationStageViewModel3 = this.viewModel;
                // Fallback for any other kind. It works like kind 0 but uses the unknown-error
                // title and OwnerRefreshAction kind 1, which also only closes the screen.
                operationStageViewModel3.router.showError(operationStageViewModel3.resources.getString(StringIds.rcoperations_validate_account_error_unknown_title_text), this.accountStateProblem.getMessage(), new OwnerRefreshAction(operationStageViewModel3, 1));
                return Unit.INSTANCE;
        }
    }
}
