/*
 * Declares one suspend filter call taking optional account and card ids.
 */
package ru.telvoro.dorlevan.domain.interactor

import java.time.LocalDate

interface CashbackFiltersInteractor {
    suspend fun filterCashbacks(accountId: Long?, cardId: Long?, dateStart: LocalDate): Any?
}
