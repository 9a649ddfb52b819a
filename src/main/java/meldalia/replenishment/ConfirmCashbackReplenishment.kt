/*
 * Requests a cashback connection for a product through the interactor and routes to settings and
 * then history, but only when the returned confirmation result is a success.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.model.products.ProductsState
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

suspend fun ProductsViewModel.confirmCashbackReplenishment(
		product: ProductsState.Product,
		replenishment: GroupReplenishmentsEntity.ReplenishmentEntity
) {
	val result = cashbackReplenishmentInteractor.connectBrasaVo(
			BrasaVoCashbackReplenishmentRequestEntity(
					product.id,
					product.uifAccountNumber ?: "",
					false
			)
	)
	if (result is OtpConfirmationResult.Success) {
		router.openSettings()
		router.openHistory()
	}
	if (result is OtpConfirmationResult.Failed) {
		ProductsViewModel.DEFAULT_VALUE
	}
}
