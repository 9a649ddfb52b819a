/*
 * Suspending card data access by id: fetch, block, set a blocked flag, and fetch requisites.
 */
package ru.telvoro.calviria.domain.repo

interface CalviRiaRepository {
    suspend fun fetchCard(cardId: String): Any?
    suspend fun blockCard(cardId: String): Any?
    suspend fun setCardBlocked(cardId: String, isCardBlocked: Boolean): Any?
    suspend fun fetchRequisites(): Any?
}
