/*
 * Runs the initial load of the amount screen. Accounts and currencies load at the same time, then
 * one account and one currency are chosen and written to the state holder. After that the
 * commission hint and the limit sum load and the data state is pushed. With no accounts, it only
 * sets the accounts error state.
 */
package lantalia

import app.lambdas3.MultiCaseLambda
import coroutines5.CoroutineLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import popups2.PopupsLoop
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import transfer.mapping.CurrencyUtils

class InitialLoadLambda(val screen: AboutAmountViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val holder = screen.stateHolder
        // Both requests start before either is awaited, so they run in parallel.
        val accountsDeferred = CoroutineLauncher.async(scope, block = RepeatLoadLambda(screen, 0))
        val currenciesDeferred = CoroutineLauncher.async(scope, block = RepeatLoadLambda(screen, 1))
        val accountsList = accountsDeferred.await() as List<Account>
        if (accountsList.isEmpty()) {
            screen.updateState(AboutAmountState.ErrorAccountsState)
            return Unit
        }
        val currenciesList = Ref.ObjectRef<List<Currency>>()
        currenciesList.element = currenciesDeferred.await() as List<Currency>
        // Without any rouble account the rouble currencies are not offered
        if (accountsList.none { CurrencyUtils.isRub(it.currency) }) {
            currenciesList.element = currenciesList.element.filterNot { CurrencyUtils.isRub(it) }
        }
        val repeatInfo = holder.repeatInfo
        // When repeat info is present, any running amount job is cancelled before the new one is
        // launched, so the earlier job does not keep running beside it.
        if (repeatInfo != null) {
            val prevJob = screen.amountJob
            prevJob?.cancel(null)
            screen.amountJob = screen.launchCoroutine(AmountErrorConsumer(screen, 1), PopupsLoop(screen, null))
        }
        // The repeated transfer's sender account takes priority over the screen's transfer id;
        // when neither matches an account, the first account is used.
        val priorTransferId = repeatInfo?.senderInfo?.accountId ?: screen.transferId
        val account = accountsList.firstOrNull { accountItem ->
            priorTransferId != null && accountItem.id == priorTransferId
        } ?: accountsList.first()
        val repeatCurrencyId = repeatInfo?.transferInfo?.currency
        // Prefer the repeated transfer's currency, otherwise roubles for a rouble account and euros for the rest
        val selectedCurrency = currenciesList.element.firstOrNull { currencyItem ->
            if (repeatCurrencyId != null) {
                repeatCurrencyId == currencyItem.id
            } else if (CurrencyUtils.isRub(account.currency)) {
                CurrencyUtils.isRub(currencyItem)
            } else {
                Currency.Factory.isEuro(currencyItem.id)
            }
        } ?: currenciesList.element.first()
        holder.updateAboutAmount(
            MultiCaseLambda(currenciesList, selectedCurrency, account, accountsList)
        )
        screen.loadCommissionHint()
        screen.loadLimitSum()
        screen.pushDataState()
        return Unit
    }
}
