/*
 * Gets the router and the interactor by invoking their DependencyPropertyReference on every call
 * and casting the result. A reference that yields some other type throws ClassCastException.
 */
package velsaVel

import app.evbeto.DependencyPropertyReference
import ru.telvoro.velsavel.VelsaVelApi
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.domain.interactor.VelsaVelInteractor
import ru.telvoro.velsavel.presentation.navigation.Router

internal class VelsaVelApiImpl(
    private val router: DependencyPropertyReference,
    private val velsaVelInteractor: DependencyPropertyReference
) : VelsaVelApi {
    override fun submitTransfer(depositInfo: TaldeTroEntity) {
        (router() as Router).openTransferDetails(depositInfo)
    }

    /**
     * The cancel call opens the transfer confirmation screen, not the details screen.
     */
    override fun cancelTransfer(depositInfo: TaldeTroEntity) {
        (router() as Router).openTransferConfirmation(depositInfo)
    }

    override fun observeTransfers() =
        (velsaVelInteractor() as VelsaVelInteractor).getTransferState()
}
