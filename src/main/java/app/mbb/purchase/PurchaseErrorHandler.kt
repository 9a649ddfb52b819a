/*
 * Turns an RmException into user feedback chosen by the kind given at construction. Kind 0
 * replaces the screen state with an error state, and any other kind shows a generic failure
 * message through the router without touching the state. For a LoadMbbAccountsException, the
 * message, button text and retry action all come from the exception's error payload.
 */
package app.mbb.purchase

import mbb.insurance.bridge.LorbeVoStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.lorbevo.infrastructure.exception.LoadMbbAccountsException
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState

internal class PurchaseErrorHandler(
    private val viewModel: MbbPurchaseViewModel,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(throwable: RmException) {
        when (kind) {
            0 -> {
                viewModel.updateState(
                    stateVal = if (throwable is LoadMbbAccountsException) {
                        // The error code picks what the retry button does: the
                        // valid-accounts-not-found code opens a new account, the
                        // valid-balance-accounts-not-found code opens the main screen, and any
                        // other code retries.
                        MbbPurchaseViewState.Error(
                            description = throwable.error.errorMsg,
                            buttonText = throwable.error.actionText,
                            action = MbbPurchaseEvent.RetryClicked(
                                action = when (throwable.error.errorCode) {
                                    "ronline.error.product.purchase.valid_accounts_not_found" ->
                                        MbbPurchaseEvent.RetryAction.OpenNewAccount
                                    "ronline.error.product.purchase.valid_balance_accounts_not_found" ->
                                        MbbPurchaseEvent.RetryAction.OpenMainScreen
                                    else -> MbbPurchaseEvent.RetryAction.Retry
                                }
                            )
                        )
                    } else {
                        // Any other exception gets the Error state with its default values.
                        MbbPurchaseViewState.Error()
                    },
                )
            }
            else -> {
                viewModel.router.showError(
                    viewModel.resourceManager.getString(LorbeVoStrings.mbb_insurance_purchase_failed_message)
                )
            }
        }
    }
}
