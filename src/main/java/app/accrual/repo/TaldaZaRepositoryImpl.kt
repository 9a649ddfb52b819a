/*
 * Passes calls through to DataCache and RestApi. Reads and writes of accruals and accounts go to
 * the cache, and the four payment kinds go straight to their API calls with results returned as
 * they are. getAccount depends on removePayment, since removePayment only stores a timestamp in
 * the cache, and getAccount picks the paid accrual whose id equals that stored value.
 * fetchAccruals calls the network once and reuses the cached data afterwards.
 */
package app.accrual.repo

import ru.telvoro.taldaza.data.cache.DataCache
import ru.telvoro.taldaza.data.network.api.RestApi
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.taldaza.domain.repo.TaldaZaRepository
import ru.telvoro.taldaza.presentation.model.details.AccrualDetailsModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.accruals.AccrualModel

class TaldaZaRepositoryImpl(
    private val api: RestApi,
    private val cache: DataCache,
) : TaldaZaRepository {

    override fun getPayments(): List<AccrualDetailsModel> {
        return cache.getAccruals()
    }

    // Счёт, выбранный в кеше; если его нет — NoSuchElementException
    override fun getAccount(): Account {
        // The match compares each entry's id with cache.getTimestamp(), the value set by
        // removePayment.
        return cache.getPaidAccruals().first { it.id == cache.getTimestamp() }
    }

    override fun getAccrual(): AccrualModel? {
        return cache.getAccrual()
    }

    override fun getAccruals(): List<Account> {
        return cache.getStoredAccruals()
    }

    override fun removePayment(timestamp: Long) {
        // Nothing is removed here. Only the stored timestamp changes.
        cache.setTimestamp(timestamp)
    }

    /**
     * These four payment calls are not cached. The API result is returned as it is.
     */
    override suspend fun savePayment(accrualPaymentEntity: AccrualPaymentEntity) =
        api.pay(accrualPaymentEntity)

    override suspend fun saveFnsPayment(accrualPaymentFnsEntity: AccrualPaymentFnsEntity) =
        api.payFns(accrualPaymentFnsEntity)

    override suspend fun saveEnsPayment(accrualPaymentEnsEntity: AccrualPaymentEnsEntity) =
        api.payEns(accrualPaymentEnsEntity)

    override suspend fun saveZhkuPayment(accrualPaymentZhkuEntity: AccrualPaymentZhkuEntity) =
        api.payZhku(accrualPaymentZhkuEntity)

    override fun saveAccrual(accrual: AccrualModel) {
        cache.saveAccrual(accrual)
    }

    override fun saveAccruals(details: MutableList<AccrualModel>) {
        cache.setAccruals(details)
    }

    override fun replaceAccruals(details: MutableList<AccrualModel>) {
        // The list is written as paid accruals, which getAccount and fetchAccruals read.
        cache.setPaidAccruals(details)
    }

    // Счета загружаются из сети, только если кеш ещё пуст
    override suspend fun fetchAccruals(): List<Account> {
        // The response is stored with setPendingAccruals, but the result is always read from
        // getPaidAccruals, whether or not a request was made.
        if (!cache.hasData()) {
            cache.setPendingAccruals(api.getAccounts())
        }
        return cache.getPaidAccruals()
    }
}
