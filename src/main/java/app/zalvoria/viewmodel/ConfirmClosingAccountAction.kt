/*
 * Runs the account-closing request for ClosingAccountConfirmationViewModel and turns its OTP
 * result into UI. It marks the view model as loading, calls the repository with the current
 * account id, then branches on the result. Success builds ClosingAccountSuccessParams and shows
 * the success fragment on a reset stack, failure shows an error message, and cancellation only
 * clears loading. All state changes and navigation go through the view model's fields.
 */
package app.zalvoria.viewmodel

import app.bundle.BundleFactory
import app.core.CoreStrings
import app.errors.getErrorMessage
import app.navigation.showFragment
import zalvoria.app.StringResources
import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountSuccessFragment
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams.LabelButton.ReceiptLabelButton

class ConfirmClosingAccountAction(private val viewModel: ClosingAccountConfirmationViewModel) {

    suspend fun run() {
        loadScreenParams()
    }

    private suspend fun loadScreenParams() {
        viewModel.updateState { it.copy(isLoading = true) }

        val otpResult = viewModel.repository.loadAccountById(
            accountId = viewModel.profileInteractor.profileActions.getAccountId()
        )

        if (otpResult is OtpConfirmationResult.Success<*>) {
            viewModel.updateState { it.copy(isLoading = false) }

            // A Success whose successScreenParams is null only clears loading and navigates
            // nowhere.
            otpResult.successScreenParams?.run {
                // first() throws when no receipt button is present
                val receiptParams = content.labelButtons.first { it is ReceiptLabelButton } as? ReceiptLabelButton
                viewModel.router.resetStack()
                // The title prefers the amount and falls back to the title, and a missing
                // description becomes an empty subtitle. The document URL is formatted from the
                // network status and the receipt request id, which becomes empty when it is
                // absent.
                val params = ClosingAccountSuccessParams(
                    title = content.amount ?: content.title,
                    subTitle = content.description.orEmpty(),
                    dialogTitle = viewModel.resourceManager
                        .getString(StringResources.zalvoria_close_success_document_title),
                    documentUrl = viewModel.resourceManager.getFormattedString(
                        resId = StringResources.zalvoria_statement_rest_path,
                        viewModel.networkActions.getNetworkStatus(),
                        receiptParams?.requestId.orEmpty()
                    )
                )
                val fragment = ClosingAccountSuccessFragment()
                fragment.arguments = BundleFactory.create("params_key" to params)
                viewModel.router.navigator.showFragment(fragment = fragment, withBackStack = true, false)
            }
        }

        if (otpResult is OtpConfirmationResult.Failed<*>) {
            viewModel.updateState { it.copy(isLoading = false) }
            // The generic error string is passed to getErrorMessage as the default message.
            viewModel.router.showError(
                errorMessage = getErrorMessage(
                    cause = otpResult.cause,
                    defaultMessage = viewModel.resourceManager.getString(CoreStrings.generic_error_msg)
                )
            )
        }
        if (otpResult is OtpConfirmationResult.Cancelled<*>) {
            viewModel.updateState { it.copy(isLoading = false) }
        }
    }
}
