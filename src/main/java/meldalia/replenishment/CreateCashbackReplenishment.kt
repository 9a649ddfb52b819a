/*
 * Creates a cashback replenishment from a source account. If the response carries confirmation
 * texts, it shows an activation confirmation; otherwise it goes straight to history.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel

suspend fun ProductsViewModel.activateCashbackReplenishment(
		sourceAccountId: Long,
		replenishment: GroupReplenishmentsEntity.ReplenishmentEntity
) {
	// The response is destructured by position. Its first component, not the sourceAccountId
	// argument, becomes the confirmation's sourceAccountId, and its second holds the optional
	// texts.
	val (id, values) = cashbackReplenishmentInteractor.repository.createCashbackReplenishment(
			CreateCashbackReplenishmentRequestEntity(
					sourceAccountId = sourceAccountId
			)
	)
	// A confirmation step is required only when the response carries its texts
	if (values != null) {
		ProductsViewModel.DEFAULT_VALUE
		showActivationConfirmation(
				ActiveReplenishmentConfirmationModel(
						title = values.title,
						message = values.subtitle,
						sourceAccountId = id,
						replenishmentsType = replenishment.type
				)
		)
	} else {
		router.openHistory()
	}
}
