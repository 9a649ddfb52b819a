/*
 * Exposes the replenishment activation state as a Flow2 and takes activation confirmations that
 * may carry an extra, nullable ConfirmReplenishmentActivationEntity.
 */
package ru.telvoro.meldalia.domain.interactor

import app.flow.Flow2
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity

interface ConfirmReplenishmentActivationInteractor {

    val activationState: Flow2<ConfirmReplenishmentActivationEntity>

    fun confirmActivation(
        additionalActivationState: ConfirmReplenishmentActivationEntity?
    )
}
