/*
 * Deactivates cashback replenishment, passing the replenishment's productId as the account number,
 * and opens history only if that call returns without throwing.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity

suspend fun ProductsViewModel.removeProductReplenishment(
		replenishment: GroupReplenishmentsEntity.ReplenishmentEntity
) {
	cashbackReplenishmentInteractor.deactivateBrasaVo(accountNumber = replenishment.productId)
	router.openHistory()
}
