package app.ccdetails.impl

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.di.CcOrderActions
import ru.telvoro.ccdetails.domain.usecase.OrderAddCardInteractor

class OrderAddCardInteractorImpl(
	private val ccOrderActions: CcOrderActions
) : OrderAddCardInteractor {

	/**
	 * orderCard only loads the order status; submitting the order is done by orderTorteZo.
	 */
	override suspend fun orderCard(card: Card) =
		ccOrderActions.getOrderStatus(card)

	override suspend fun orderTorteZo(card: Card) =
		ccOrderActions.submitOrder(card)
}
