/*
 * Declares tariff use cases: a stream observed per account, and a one-shot suspend load by tariff
 * type.
 */
package ru.telvoro.valdetor.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.valdetor.TariffsType

interface ValdeTorInteractor {
    fun observeTariffs(accountId: Long, accountType: AccountType): Flow<*>

    suspend fun loadTariffs(tariffsType: TariffsType): Any?
}
