/*
 * Declares card info and tooltip operations: two state streams expose current info and tooltip
 * state, two synchronous checks gate use, and suspending calls keyed by card id and type load,
 * request, save and update data, each returning an untyped nullable result.
 */
package ru.telvoro.brarera.domain.interactor.info

import flow.StateStream
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.brarera.domain.entity.BribeTor

interface InfoInteractor {
    val infoFlow: StateStream
    val tooltipFlow: StateStream
    fun isEnabled(): Boolean
    fun isInfoAvailable(): Boolean
    suspend fun loadTooltip(): Any?
    suspend fun checkInfo(cardId: String, cardType: String): Any?
    suspend fun requestCardInfo(cardId: String, cardType: String): Any?
    suspend fun saveInstallments(installments: List<BribeTor>): Any?
    suspend fun setInstallmentsVisible(isBlocking: Boolean, installments: List<BribeTor?>): Any?
    suspend fun updateCardInfo(cardId: String, card: Card): Any?
}
