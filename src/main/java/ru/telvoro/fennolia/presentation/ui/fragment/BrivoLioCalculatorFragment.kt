/*
 * Hosts the buy calculator as a Compose screen whose content reads the view model's current state
 * through lambdas and writes changes back. Input checks and error flags are written straight into
 * state with copy and setState, while planned-amount queries, updates, purchase and back
 * navigation go to the view model as events. Each read is made when the lambda runs, not when the
 * view is created, so the screen always sees the latest state.
 */
package ru.telvoro.fennolia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.core.view.CoreMvvmFragment
import app.valletia.viewmodel.ValleTiaViewModel

class BrivoLioCalculatorFragment :
    CoreMvvmFragment<BrivoLioCalculatorState, BrivoLioCalculatorEvent, ValleTiaViewModel>() {
    /**
     * The lazy initializer takes no lock, so the first access must come from the main thread, as
     * fragment callbacks do.
     */
    override val viewModel: ValleTiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ValleTiaViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The compose view is built once per view creation and binds every callback to this
        // fragment's view model.
        return composeView(this) {
            // When no state exists yet, the setters do nothing, isError reports true and the
            // getters return null. The buy-button delegate is true whenever state is missing,
            // balance, planned amount or count is empty, or the error flag is set. Buy sends the
            // planned amount as a Long: "1500" becomes 1500, while "15.5", an empty string or a
            // missing state all become 0.
            ValleTiaScreenContent(
                getPlannedAmount = { amount ->
                    viewModel.perform(BrivoLioCalculatorEvent.GetPlannedAmount(amount))
                },
                isError = {
                    getModelState()?.isError ?: true
                },
                setError = { isError ->
                    getModelState()?.let { state ->
                        viewModel.setState(state.copy(isError = isError))
                    }
                },
                amountError = {
                    getModelState()?.amountError
                },
                setAmountError = { error ->
                    getModelState()?.let { state ->
                        viewModel.setState(state.copy(amountError = error))
                    }
                },
                amount = {
                    getModelState()?.amount
                },
                setAmount = { amount ->
                    getModelState()?.let { state ->
                        viewModel.setState(state.copy(amount = amount))
                    }
                },
                updatePlannedAmount = { amount ->
                    viewModel.perform(
                        BrivoLioCalculatorEvent.UpdatePlannedAmount(
                            plannedAmount = amount,
                        )
                    )
                },
                buyButtonActiveDelegate = {
                    getModelState()?.currentBalance?.isEmpty() ?: true ||
                            getModelState()?.plannedAmount?.isEmpty() ?: true ||
                            getModelState()?.count?.isEmpty() ?: true ||
                            getModelState()?.isError ?: true
                },
                buyButtonDelegate = {
                    viewModel.perform(
                        BrivoLioCalculatorEvent.Buy(
                            securityId = it.securityId,
                            price = it.price,
                            amount = getModelState()?.plannedAmount?.toLongOrNull() ?: 0
                        ))
                },
                getState = { viewModel.state() },
            )
        }
    }

    // Back press is passed to the view model and always consumed here
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(BrivoLioCalculatorEvent.BackClick)
        return true
    }
}
