/*
 * Decides card reissue. canReissue needs a temporarily blocked non-digital card, and
 * isReissueRequired needs a non-digital card in an active main or supplementary status. Both also
 * need the shared ruble-credit and client-category check.
 */
package app.ccdetails.impl

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.ccdetails.domain.usecase.TorteZoUseCase
import ru.telvoro.core.model.client.ClientManager

class TorteZoUseCaseImpl(
	private val clientManager: ClientManager,
) : TorteZoUseCase {

	companion object {

		/**
		 * For client categories in this list, both reissue checks always return false.
		 */
		private val excludedCategoryIds = listOf(17, 18)
	}

	override fun canReissue(card: Card) =
		!card.digital
			&& card.isTemporaryBlocked
			&& isCreditRubReissueEligible(card)

	override fun isReissueRequired(card: Card) =
		!card.digital
			&& card.statusId in listOf(CardStatus.ACTIVE_MAIN, CardStatus.ACTIVE_SUPP)
			&& isCreditRubReissueEligible(card)

	// Рублёвая кредитная карта клиента, чья категория не входит в исключённые
	private fun isCreditRubReissueEligible(card: Card) =
		Currency.Factory.isRub(card.currency.id)
			&& card.typeId == CardType.CREDIT
			&& clientManager.categoryId !in excludedCategoryIds
}
