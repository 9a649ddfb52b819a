/*
 * Resolves a product type and id into the matching product screen by dispatching to one of several
 * action interfaces. openProduct launches the work in a new coroutine, so the caller returns
 * before any cache lookup finishes. The private loaders read one value from cacheActions and
 * forward its fields, and stop silently when nothing is found.
 */
package app.productmapping

import app.accountclose.events.ExceptionConsumer2
import app.error2.RmExceptionHandler
import app.flow.awaitFirstOrNull
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.zenlator.AccountActions
import ru.telvoro.zenlator.BrokerActions
import ru.telvoro.zenlator.CacheActions
import ru.telvoro.zenlator.DepositActions
import ru.telvoro.zenlator.InsuranceActions
import ru.telvoro.zenlator.CylaFenActions
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.zenlator.domain.entity.ProductItemType
import ru.telvoro.zenlator.presentation.navigation.ProductRouter

class ProductRouterImpl(
    private val cacheActions: CacheActions,
    private val accountActions: AccountActions,
    private val depositActions: DepositActions,
    private val brokerActions: BrokerActions,
    private val cylaFenActions: CylaFenActions,
    private val insuranceActions: InsuranceActions,
    private val assetActions: SolsaLinActions
) : ProductRouter {

    /**
     * Added to the context of every coroutine that openProduct launches.
     */
    private val exceptionHandler = RmExceptionHandler(ExceptionConsumer2(10))

    private suspend fun loadAccount(id: String) {
        // The id must parse as a Long: "42" looks up 42L, while "abc" ends here without showing
        // anything.
        val accountId = id.toLongOrNull() ?: return
        // A null stream from observeCache and a stream that completes with no value both end the
        // method without opening a screen.
        val account = cacheActions.observeCache(accountId)
            ?.awaitFirstOrNull() ?: return
        accountActions.showAccount(account)
    }

    private suspend fun loadBrokerAccount(accountId: String) {
        // Unlike loadAccount, this uses the raw string id as the cache key without parsing it.
        val account = cacheActions.getCachedValue(accountId)
            .awaitFirstOrNull() ?: return
        brokerActions.openBrokerAccount(
            brokerAccountId = account.iic,
            brokerAccountCategory = account.type
        )
    }

    private suspend fun loadCylaFenBalance() {
        // Only the first emitted balance is used, and the product id plays no part for this type.
        val balance = cacheActions.observeCylaFenBalance()
            .awaitFirstOrNull() ?: return
        val profit = balance.profit
        cylaFenActions.openCylaFen(
            balance.currency,
            balance.total,
            profit,
            balance.profitPercent
        )
    }

    override suspend fun openProduct(type: ProductItemType, id: String) {
        // The scope joins the caller's coroutine context with exceptionHandler, so the launched
        // coroutine uses the caller's dispatcher and runs as a child of the caller's job.
        val scope = CoroutineScope(coroutineContext + exceptionHandler)
        // launch returns at once, so openProduct does not wait for the loaders to finish.
        scope.launch {
            when (type) {
                ProductItemType.Card -> {
                    // Cards ignore the id, and the insurance refresh is called before the card
                    // list opens.
                    insuranceActions.refresh()
                    accountActions.openCardList()
                }

                ProductItemType.Account -> loadAccount(id)
                ProductItemType.Deposit -> depositActions.openDeposit(id)
                ProductItemType.Broker -> loadBrokerAccount(id)
                ProductItemType.InvestmentCapital -> loadCylaFenBalance()
                // Credit accounts open nothing.
                ProductItemType.CreditAccount -> {}
            }
        }
    }
}
