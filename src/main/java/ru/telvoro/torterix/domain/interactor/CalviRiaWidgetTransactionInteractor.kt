/*
 * Gets a transaction by id, either synchronously or through a suspending fetch.
 */
package ru.telvoro.torterix.domain.interactor

import ru.telvoro.torterix.domain.entity.TransactionEntity

interface CalviRiaWidgetTransactionInteractor {

    fun getTransactionById(id: String): TransactionEntity?

    suspend fun fetchTransaction(id: String): Any?
}
