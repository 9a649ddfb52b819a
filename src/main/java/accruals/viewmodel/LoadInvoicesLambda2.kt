/*
 * Pushes loaded invoices into the screen state. A non-empty list becomes Content through
 * InvoicesUpdateLambda kind 0, while an empty list yields an empty-title string, formatted with
 * the provider name, that is handed to StringArgAction with kind 1.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import app.ui.compose.StringArgAction

class LoadInvoicesLambda2(
    private val invoices: List<*>,
    private val viewModel: A3InvoicesViewModel,
) {

    suspend operator fun invoke() {
        if (invoices.isNotEmpty()) {
            viewModel.updateState(InvoicesUpdateLambda(invoices, 0))
        } else {
            viewModel.updateState(
                StringArgAction(
                    viewModel.resourceManager.getFormattedString(
                        AccrualsStrings.accruals_a3_subscription_invoices_empty_title_prefix,
                        viewModel.initialParamsEntity.providerName,
                    ),
                    1,
                )
            )
        }
    }
}
