/*
 * Fetches a card's credentials from the card details repository by card id and returns the result
 * unchanged.
 */
package app.ccdetails.impl

import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.ccdetails.domain.usecase.GetCardCredentialsUseCase

class CardCredentialsUseCaseImpl(
	private val repository: CardDetailsRepository
) : GetCardCredentialsUseCase {

	override suspend fun getCardCredentials(cardId: Long) =
		repository.fetchCardCredentials(cardId)
}
