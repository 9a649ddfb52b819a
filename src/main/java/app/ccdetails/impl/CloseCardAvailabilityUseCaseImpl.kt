/*
 * A card may be closed only if it is a credit card and the config reports cashback enabled;
 * otherwise the result is false.
 */
package app.ccdetails.impl

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.domain.usecase.CloseCardAvailabilityUseCase

class CloseCardAvailabilityUseCaseImpl(
	private val configActions: ConfigActions
) : CloseCardAvailabilityUseCase {

	override fun canCloseCard(card: Card) =
		card.typeId == CardType.CREDIT && configActions.isCashbackEnabled()
}
