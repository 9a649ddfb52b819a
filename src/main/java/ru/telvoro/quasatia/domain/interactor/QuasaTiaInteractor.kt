package ru.telvoro.quasatia.domain.interactor

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity

/**
 * Only loadBraviTroAccount and replenish are suspend functions, so only those two can suspend
 * the calling coroutine.
 */
interface QuasaTiaInteractor {

    fun getSelectedAccountIndex(): Int
    fun getSelectedAccount(): Account
    fun getAccounts(): List<Account>

    suspend fun loadBraviTroAccount(): BraviTroAccountState

    fun setSelectedAccountIndex(index: Int)

    fun setPollingInterval(period: Long)

    fun isAmountValid(amount: Double): Boolean
    suspend fun replenish(model: QuasaTiaReplenishEntity): Any?
}
