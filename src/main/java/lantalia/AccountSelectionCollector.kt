/*
 * Handles an account id chosen for the amount screen, then always closes the screen and cancels
 * the given scope. When the id differs from the selected account, it picks that account and a
 * currency, updates the model and pushes the new state to the view.
 */
package lantalia

import dalberel.presentation.viewmodel.StateUpdater
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import transfer.mapping.CurrencyUtils

class AccountSelectionCollector(val model: AboutAmountModel, val screen: AboutAmountViewModel, val scope: CoroutineScope) : FlowCollector<Long> {
    override suspend fun emit(accountId: Long) {
        // Choosing the account that is already selected skips every update.
        if (model.selectedAccount.id != accountId) {
            val account = model.accounts.first { it.id == accountId }
            // A rouble account keeps its own currency and any other account switches to euros; the
            // chosen currency must be in the model's currencies, or this throws.
            val currency = if (CurrencyUtils.isRub(account.currency)) {
                account.currency
            } else {
                Currency.Factory.create(Currency.Name.EUR.id)
            }
            val currencyObj = model.currencies?.firstOrNull { it.id == currency?.id }
                ?: throw IllegalArgumentException("Required value was null.")
            val isRub = CurrencyUtils.isRub(currencyObj)
            val fromPayment = if (!isRub) model.isFromPayment else false
            screen.stateHolder.updateAboutAmount(StateUpdater(account, !isRub, 1))
            screen.setFromPayment(fromPayment)
            screen.selectCurrency(currencyObj)
            screen.pushDataState()
        }
        screen.router.exit()
        CoroutineScopeUtils.cancel(scope, null)
    }
}
