/*
 * Suspending operation check on a card with a validate entity, plus synchronous getters; getInfo
 * returns Unit.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity

interface GarroNiaActions {

    suspend fun checkOperation(card: Card, validateEntity: ValnoTraValidateEntity): Any?

    fun getBlockedCards(): CardBlockedInfoState

    fun getInfo()
}
