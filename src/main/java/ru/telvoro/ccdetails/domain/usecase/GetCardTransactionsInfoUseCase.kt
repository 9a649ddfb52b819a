/*
 * Defines a suspending transactions-info lookup keyed by card id, with an untyped nullable result.
 */
package ru.telvoro.ccdetails.domain.usecase

interface GetCardTransactionsInfoUseCase {

    suspend fun getTransactionsInfo(cardId: Long): Any?
}
