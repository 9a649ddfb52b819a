/*
 * Fetches portfolio data from the REST API and keeps the latest PortfolioEntity in a volatile
 * field read by fetchPortfolio and getPositions. getPortfolio bypasses that cache, mapping
 * aggregated products for a currency id together with Portfolio-screen messages. fetchPortfolio
 * serializes loads through a mutex, and loadPortfolio, the only writer of the cached value, is
 * only called inside that lock.
 */
package portfolio.repo

import java.util.Collections

import app.brokerage.mapping.BrokerageProductsMapper
import app.concurrency.Lock2
import app.concurrency.MutexFactory

import kotlinx.coroutines.sync.withLock

import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.MessagesActions
import ru.telvoro.qualanor.data.network.api.RestApi
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.businessmodel.currency.Currency

class QualaNorRepositoryImpl(
    private val restApi: RestApi,
    private val configActions: ConfigActions,
    private val messagesActions: MessagesActions,
    private val aggregatedProductsMapper: BrokerageProductsMapper
) : QualaNorRepository {

    /**
     * Volatile so a value written by loadPortfolio under the lock is visible to the reads that
     * take no lock.
     */
    @Volatile
    private var cachedPortfolio: PortfolioEntity? = null
    private val lock: Lock2 = MutexFactory.createMutex()

    override suspend fun getPortfolio(displayCurrency: Currency): QualaNor {
        val prodList = restApi.getAggregatedProducts(displayCurrency.id)
        val messages = messagesActions.loadMessages(screen = BrokerMessageScreen.Portfolio)

        return aggregatedProductsMapper.mapProducts(prodList, messages)
    }

    override suspend fun fetchPortfolio(
        displayCurrency: String?,
        forceRefresh: Boolean
    ): PortfolioEntity? {
        val cached = cachedPortfolio
        // The cached value is returned here, with no locking, only when it exists and forceRefresh
        // is true; every other call goes through the lock.
        if (cached != null && forceRefresh) return cached

        // Sampled before waiting, so it records whether another caller held the lock when this
        // call arrived.
        val isLocked = lock.isLocked

        return lock.withLock {
            // A concurrent load was already running, so its cached result is reused if present
            if (isLocked) cachedPortfolio ?: loadPortfolio(displayCurrency)
            else loadPortfolio(displayCurrency)
        }
    }

    /**
     * Reads the cache without taking the lock and returns null until some fetchPortfolio call has
     * stored a portfolio.
     */
    override fun getPositions(): PortfolioEntity? {
        return cachedPortfolio
            ?.let { Collections.unmodifiableList(it) }
    }

    private suspend fun loadPortfolio(displayCurrency: String?): PortfolioEntity {
        val portfolio = restApi.getPortfolio(displayCurrency)
        cachedPortfolio = portfolio
        return portfolio
    }
}
