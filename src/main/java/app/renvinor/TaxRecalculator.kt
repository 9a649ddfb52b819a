/*
 * Waits 300 ms and clears the tax in the current content state. Unless that state marks a transfer
 * between broker sections, it then asks the service for a forecast tax and writes the result into
 * whatever content state is current once the call returns.
 */
package app.renvinor

import app.coroutines12.DelayHelper
import ru.telvoro.renvinor.presentation.model.RenviNorViewState

/** Recalculates the withdrawal tax after a short delay. */
class TaxRecalculator(
    private val viewModel: RenviNorViewModel,
    private val iic: String,
    private val marketCode: String,
    private val amount: Double,
    private val currencyId: String,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        val mapper = viewModel.withdrawalStateMapper
        DelayHelper.delay(300L)
        // The state is read after the delay, not captured before it, so the tax is cleared on the
        // newest content. A state that is not content is left untouched.
        val calculatingState = viewModel.stateData as? RenviNorViewState.Content
        calculatingState?.let {
            viewModel.updateState(
                newState = mapper.withTaxState(it, null),
            )
        }
        // No tax is calculated for transfers between broker sections
        if ((viewModel.stateData as? RenviNorViewState.Content)?.isTransferBetweenBrokerSections == true) return

        val forecastTax = viewModel.interactor.repository.service.calculateTax(
            iic,
            marketCode,
            amount,
            currencyId,
        )

        // The state is read again because it may have changed during the service call. The
        // forecast is merged into that newer content, not the earlier one.
        val endState = viewModel.stateData as? RenviNorViewState.Content
        endState?.let { content ->
            viewModel.updateState(
                newState = mapper.withTaxState(content, forecastTax),
            )
        }
    }
}
