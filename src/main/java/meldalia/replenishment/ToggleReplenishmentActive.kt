/*
 * Flips a replenishment's active flag through the interactor by sending the inverse of its current
 * value, then opens history.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity

suspend fun ProductsViewModel.toggleReplenishmentActive(
		replenishment: GroupReplenishmentsEntity.ReplenishmentEntity
) {
	cashbackReplenishmentInteractor.replenishActive(
			id = requireNotNull(replenishment.id).toLong(),
			body = ActiveCashbackReplenishmentRequestEntity(
					value = !replenishment.isActive,
					isShortcut = false
			)
	)
	router.openHistory()
}
