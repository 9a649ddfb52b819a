/*
 * Gets a card's transaction info by calling loadMore on the transaction history actions with the
 * card id.
 */
package app.ccdetails.impl

import ru.telvoro.ccdetails.di.TransactionHistoryActions
import ru.telvoro.ccdetails.domain.usecase.GetCardTransactionsInfoUseCase

class CardTransactionsInfoUseCaseImpl(
	private val transactionHistoryActions: TransactionHistoryActions
) : GetCardTransactionsInfoUseCase {

	override suspend fun getTransactionsInfo(cardId: Long) =
		transactionHistoryActions.loadMore(cardId)
}
