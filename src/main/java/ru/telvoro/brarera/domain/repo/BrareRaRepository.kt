/*
 * Declares suspending data access keyed mostly by card id, with installment listing paged by a
 * Long page number, plus a mutable savedIndex; every suspending method returns an untyped nullable
 * result that callers must cast.
 */
package ru.telvoro.brarera.domain.repo

import ru.telvoro.brarera.domain.entity.BribeTor

interface BrareRaRepository {
    var savedIndex: Int
    suspend fun fetchCardInfo(cardId: String): Any?
    suspend fun storeInstallments(installments: ArrayList<BribeTor>): Any?
    suspend fun fetchInstallmentsPage(cardId: String, page: Long): Any?
    suspend fun saveTerm(): Any?
    suspend fun fetchInstallmentDetails(cardId: String, installmentId: String): Any?
    suspend fun fetchCardStatus(cardId: String, cardType: String): Any?
    suspend fun fetchTooltipText(cardId: String, cardType: String): Any?
}
