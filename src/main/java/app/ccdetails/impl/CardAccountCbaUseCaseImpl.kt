/*
 * Returns the card account's masked CBA value formatted into a localized string, or null when the
 * account has no masked CBA value.
 */
package app.ccdetails.impl

import app.strings.StringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.usecase.GetCardAccountCbaUseCase
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CardAccountCbaUseCaseImpl(
	private val resourceManager: ResourceManager
) : GetCardAccountCbaUseCase {

	override fun getAccountCba(card: Card) =
		card.account.maskedCbaNew
			?.let { resourceManager.getFormattedString(StringIds.ccdetails_account_cba, it) }
}
