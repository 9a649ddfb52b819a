/*
 * Declares two suspending card operations, an activation check and a binding; both return untyped
 * Any?.
 */
package ru.telvoro.selfbindingforthecard.domain.repo

interface CardBindRepository {

    suspend fun checkCardActivation(
        cardId: String,
        cardNumber: String,
        phoneNumber: String
    ): Any?

    suspend fun bindCard(
        cardId: String,
        cardNumber: String,
        expiryDate: String,
        accountId: String
    ): Any?
}
