/*
 * Declares one suspending call that binds a card to an account; its result is untyped Any?.
 */
package ru.telvoro.selfbindingforthecard.domain.usecase

interface BindCardToAccountUseCase {

    suspend fun bindCardToAccount(
        cardId: String,
        cardNumber: String,
        expiryDate: String,
        bindingAccountToCard: String
    ): Any?
}
