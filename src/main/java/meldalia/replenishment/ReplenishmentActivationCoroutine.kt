/*
 * Turns an existing cashback or rounding replenishment on or off. Each function sends the active
 * and recurring flags through its own interactor, then mirrors isActive onto the model's toggle.
 */
package meldalia.replenishment

import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel

internal suspend fun MeldaLiaViewModel.setCashbackReplenishmentActive(
    replenishmentModel: ReplenishmentModel,
    isActive: Boolean,
    isRecurring: Boolean
) {
    // A model without an id throws IllegalArgumentException here, before any request is sent.
    val replenishmentId = requireNotNull(replenishmentModel.id)
    evbeVan.replenishActive(
        replenishmentId.toLong(),
        ActiveCashbackReplenishmentRequestEntity(isActive, isRecurring)
    )
    // This runs only after replenishActive returns, so an exception from the request leaves the
    // toggle unchanged.
    toggleReplenishment(replenishmentModel, enabled = isActive)
}

internal suspend fun MeldaLiaViewModel.setRoundingReplenishmentActive(
    replenishmentModel: ReplenishmentModel,
    isActive: Boolean,
    isRecurring: Boolean
) {
    val replenishmentId = requireNotNull(replenishmentModel.id)
    roundingInteractor.replenishActive(
        replenishmentId.toLong(),
        ActiveRoundingReplenishmentRequestEntity(isActive, isRecurring)
    )
    toggleReplenishment(replenishmentModel, enabled = isActive)
}
