/*
 * Starts amount observation for the currency sale screen: case 0 only switches the view model to
 * loading, while any other case launches a pipeline in the view model's scope that starts from the
 * amount input state and the selected account and hands them to ValidateAmountCoroutine.
 */
package app.cardless.flow

import androidx.lifecycle.viewModelScope
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.flow.WrappedFlow

/**
 * Coroutine for amount state observation and validation.
 */
internal class AmountObserverCoroutine(
    private val caseId: Int,
    private val viewModel: CurrencySaleViewModel
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> viewModel.setLoading(true)
            else -> {
                // Each new amount state turns loading on before it moves further down the chain,
                // and ValidateAmountCoroutine turns it off when it finishes a check; the 500L
                // value is passed to the wrapper as given.
                FlowUtils.launchIn(
                    WrappedFlow(
                        com.bumptech.glide.c_2.w(
                            CollectingFlow(
                                viewModel.amountInputActions.observeState(),
                                onNextValue = {
                                    viewModel.setLoading(true)
                                },
                                1
                            ),
                            500L
                        ),
                        viewModel.accountInteractor.observeSelectedAccount(),
                        ValidateAmountCoroutine(viewModel),
                        1
                    ),
                    viewModel.viewModelScope
                )
            }
        }
    }
}
