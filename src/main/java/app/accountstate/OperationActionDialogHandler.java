/*
 * Builds a dialog request from an operation action's optional dialog data and hands it to the view
 * model's submitRequest. Kind 0 fills every missing title, message or button text with a common
 * strategy-error resource string. Any other kind passes the title and button text through,
 * possibly as null, and only defaults the message to an empty string. The dialog is fetched again
 * for each field, so a null dialog affects all three fields the same way.
 */
package app.accountstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import cylafen.operations.StringIds;

import ru.telvoro.evrilio.domain.entity.OperationActionDialogEntity;
import ru.telvoro.evrilio.domain.entity.OperationActionEntity;

public final class OperationActionDialogHandler implements Function0 {
    public final int kind;
    public final OperationStageViewModel viewModel;
    public final OperationActionEntity operationAction;

    public OperationActionDialogHandler(OperationStageViewModel operationStageViewModel, OperationActionEntity operationActionEntity, int i) {
        this.kind = i;
        this.viewModel = operationStageViewModel;
        this.operationAction = operationActionEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OperationActionEntity operationAction = this.operationAction;
                OperationActionDialogEntity dialog = operationAction.getDialog();
                OperationStageViewModel operationStageViewModel = this.viewModel;
                String string;
                // Falls back to the resource title when there is no dialog or when the dialog has
                // no title. For example, a dialog with only a message still gets the common error
                // title.
                if (dialog == null || (string = dialog.getTitle()) == null) {
                    string = operationStageViewModel.resources.getString(StringIds.rcoperations_strategy_common_error_title);
                }
                OperationActionDialogEntity dialog2 = operationAction.getDialog();
                String string2;
                if (dialog2 == null || (string2 = dialog2.getMessage()) == null) {
                    string2 = operationStageViewModel.resources.getString(StringIds.rcoperations_strategy_common_error_subtitle);
                }
                OperationActionDialogEntity dialog3 = operationAction.getDialog();
                String string3;
                if (dialog3 == null || (string3 = dialog3.getCloseButtonText()) == null) {
                    string3 = operationStageViewModel.resources.getString(StringIds.rcoperations_strategy_common_error_button);
                }
                operationStageViewModel.submitRequest(string, string2, string3);
                return Unit.INSTANCE;
            default:
                OperationActionEntity operationAction2 = this.operationAction;
                OperationActionDialogEntity dialog4 = operationAction2.getDialog();
                // No default here: a missing dialog or title reaches submitRequest as null, and
                // the close button text below is treated the same way.
                String title = dialog4 != null ? dialog4.getTitle() : null;
                OperationActionDialogEntity dialog5 = operationAction2.getDialog();
                String message;
                if (dialog5 == null || (message = dialog5.getMessage()) == null) {
                    // Only the message is forced to be non-null in this branch.
                    message = "";
                }
                OperationActionDialogEntity dialog6 = operationAction2.getDialog();
                String closeButtonText = dialog6 != null ? dialog6.getCloseButtonText() : null;
                this.viewModel.submitRequest(title, message, closeButtonText);
                return Unit.INSTANCE;
        }
    }
}
