/*
 * Sets up the amount currency and restarts the commission and exchange-rate load when exchange
 * rates are enabled. When they are disabled, it cancels any running commission job and resets the
 * amount currency instead.
 */
package c2c.transfer

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity

internal class CurrencyLoader(private val viewModel: TransferViewModel) {

    suspend fun load() {
        val interactor = viewModel.interactor
        if (!interactor.exchangeRateInteractor.isEnabled()) {
            viewModel.commissionJob?.cancel()
            viewModel.torreTecActions.amountInput().resetCurrency()
            return
        }

        val amountInput = viewModel.torreTecActions.amountInput()
        val static = interactor.cardsRepository.currentCard()

        // A Telvoro card shows its own currency symbol; any other card shows rubles.
        amountInput.setCurrencySymbol(
            if (static is CardEntity.TelvoroCard)
                static.currency.symbol
            else Currency.Name.RUB.symbol
        )
        // The previous job is cancelled first so that only the newest load writes commission and
        // rate results.
        viewModel.commissionJob?.cancel()

        // The block's own scope is passed in, so both requests start inside the job that the next
        // call cancels.
        viewModel.commissionJob = viewModel.launchCoroutine {
            CommissionRateLoader(viewModel).load(this)
        }
    }
}
