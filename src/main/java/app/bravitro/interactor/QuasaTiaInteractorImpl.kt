/*
 * Implements the deposit interactor by handing each call to the repository. Only two methods add
 * logic of their own: isAmountValid checks an amount against the current account's balance, and
 * loadBraviTroAccount maps fetched data and stores its source accounts before returning it.
 */
package app.bravitro.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.quasatia.data.repo.QuasaTiaRepository
import ru.telvoro.quasatia.domain.entity.QuasaTiaInitialDataEntity
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity
import ru.telvoro.quasatia.domain.interactor.QuasaTiaInteractor

/**
 * Реализация интерактора экрана пополнения цифрового рубля.
 *
 * @property repository Репозиторий.
 * @property mapper Маппер.
 */
class QuasaTiaInteractorImpl(
    private val repository: QuasaTiaRepository,
    private val mapper: CoreMapper<Any?, Any?>
) : QuasaTiaInteractor {

    override fun getSelectedAccountIndex(): Int = repository.getPendingCount()

    override fun setSelectedAccountIndex(index: Int) {
        repository.cancelReplenishment(index)
    }

    override fun getSelectedAccount(): Account = repository.getAccount()

    override fun setPollingInterval(timestamp: Long) {
        repository.markSynced(timestamp)
    }

    override fun getAccounts(): List<Account> = repository.getReplenishments()

    /**
     * A null balance always fails the check, and an amount equal to the balance passes. For
     * example, with a balance of 100.0, an amount of 100.0 gives true and 100.01 gives false.
     */
    override fun isAmountValid(amount: Double): Boolean {
        val balance = repository.getAccount().balance
        return balance != null && amount <= balance
    }

    /**
     * The fetched response is mapped through the generic mapper. Its srcAccounts are saved to the
     * repository before the mapped entity is returned.
     */
    override suspend fun loadBraviTroAccount(): QuasaTiaInitialDataEntity {
        val response = repository.fetchResponse()
        val resultMapper = mapper.map<Any, QuasaTiaInitialDataEntity>(
            from = response
        )
        repository.saveAll(resultMapper.srcAccounts)
        return resultMapper
    }

    override suspend fun replenish(
        input: QuasaTiaReplenishEntity
    ) = repository.replenish(input = input)
}
