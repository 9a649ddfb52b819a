/*
 * Restructuring is available only for a credit card when config enables both insurance and
 * subscription and the account's credit info has an agreement id; null credit info gives false.
 */
package app.ccdetails.impl

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.domain.usecase.RestructuringAvailabilityUseCase

class RestructuringAvailabilityUseCaseImpl(
	private val configActions: ConfigActions
) : RestructuringAvailabilityUseCase {

	override fun isRestructuringAvailable(card: Card) =
		card.typeId == CardType.CREDIT
			&& configActions.isInsuranceEnabled()
			&& configActions.isSubscriptionEnabled()
			&& card.getAccount().getCreditInfo()?.getAgreementId() != null
}
