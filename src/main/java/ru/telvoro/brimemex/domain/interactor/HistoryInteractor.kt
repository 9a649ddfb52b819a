/*
 * Suspending history fetch by account id and paged loading by next page number, both returning
 * untyped results.
 */
package ru.telvoro.brimemex.domain.interactor

interface HistoryInteractor {
    suspend fun getHistory(receivedAccountId: Long): Any?
    suspend fun loadHistoryPage(nextPage: Long): Any?
}
