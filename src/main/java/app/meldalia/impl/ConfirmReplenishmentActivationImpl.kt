package app.meldalia.impl

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.meldalia.domain.entity.ConfirmReplenishmentActivationEntity
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor

internal class ConfirmReplenishmentActivationImpl : ConfirmReplenishmentActivationInteractor {

    private val confirmations: h2_2<ConfirmReplenishmentActivationEntity> = u_2.b(0, 1, null, 5)

    // Only confirmActivation writes to confirmations, and readers get it through u_2.f.
    override val activationState: b2_2<ConfirmReplenishmentActivationEntity> = u_2.f(confirmations)

    override fun confirmActivation(confirmation: ConfirmReplenishmentActivationEntity?) {
        // Uses tryEmit rather than the suspending emit, so a non-suspend function can call it.
        // The flow holds no nulls, so a null confirmation is not emitted.
        if (confirmation != null) confirmations.tryEmit(confirmation)
    }
}
