/*
 * Contract for Tortania transactions: suspending loads of all transactions or one type, an untyped
 * observation flow, and conversion of a transaction entity into TemplateCreateData.
 */
package ru.telvoro.valvorio.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionEntity
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType

interface TortaniaTransactionsInteractor {

    fun observeTortaniaTransactions(): Flow<Any>

    suspend fun getTransactions()

    fun toTemplateCreateData(entity: TortaniaTransactionEntity): TemplateCreateData

    suspend fun getTransactionsByType(type: TortaniaTransactionsType)

}
