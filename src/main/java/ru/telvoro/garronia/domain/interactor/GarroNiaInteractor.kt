/*
 * Declares the suspending operations of the card-operations flow: loading card info and reissue
 * candidates, checking operations, payments and operation state, validating a card against a
 * ValnoTraValidateEntity, querying card status, sending a resolution request and setting the card
 * blocked flag.
 */
package ru.telvoro.garronia.domain.interactor

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.garronia.domain.entity.PaymentEntity
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity

interface GarroNiaInteractor {

    /**
     * Every member is a suspend function returning a nullable Any?, so callers must run it in a
     * coroutine and cast or null-check the result themselves.
     */
    suspend fun loadCardInfo(): Any?

    suspend fun loadCardsToReissue(): Any?

    suspend fun checkCardOperations(): Any?

    suspend fun validateValnoTra(
        card: Card,
        payment: ValnoTraValidateEntity
    ): Any?

    suspend fun checkPayment(
        payment: PaymentEntity,
        showValidation: Boolean
    ): Any?

    suspend fun checkOperationState(): Any?

    suspend fun getCardStatus(id: String): Any?

    suspend fun sendResolutionRequest(entity: ResolutionRequestEntity): Any?

    suspend fun setCardBlocked(isBlocked: Boolean): Any?
}
