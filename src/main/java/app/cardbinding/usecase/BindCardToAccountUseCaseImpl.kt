/*
 * Binds a card by handing the holder's first and last name, card number and expiry date to the
 * card-binding repository.
 */
package app.cardbinding.usecase

import ru.telvoro.selfbindingforthecard.domain.repo.CardBindRepository
import ru.telvoro.selfbindingforthecard.domain.usecase.BindCardToAccountUseCase

internal class BindCardToAccountUseCaseImpl(
    private val repository: CardBindRepository
) : BindCardToAccountUseCase {

    /**
     * The return type is inferred from repository.bindCard, so it follows that method's signature.
     */
    override suspend fun bindCardToAccount(firstname: String, lastname: String, number: String, expirationCardDate: String) = repository.bindCard(firstname,lastname,number,expirationCardDate)
}
