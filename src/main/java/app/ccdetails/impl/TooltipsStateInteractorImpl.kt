/*
 * Keeps a stored tooltip counter and evaluates the tooltip condition through the card details
 * repository.
 */
package app.ccdetails.impl

import card.format.hasCashback
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.ccdetails.domain.usecase.TooltipsStateInteractor

class TooltipsStateInteractorImpl(
	private val repository: CardDetailsRepository
) : TooltipsStateInteractor {

	override fun getShownCount() =
		repository.getCardCount()

	/**
	 * True only if nothing is cached, the account opened under 30 days ago (a null open date
	 * counts as zero days), and the card is activated and has cashback.
	 */
	override fun isTooltipShown(card: Card) =
		(!repository.isCached()
			&& TimeUnit.MILLISECONDS.toDays(
				Date(System.currentTimeMillis()).time - (card.account.open ?: Date(System.currentTimeMillis())).time
			) < 30
			&& card.activated
			&& card.hasCashback())

	override fun getTotalCount() =
		(repository.getCardCount() + 1).also {
			repository.setCardCount(it)
		}

	override fun resetTooltips() {
		repository.clearCache()
	}
}
