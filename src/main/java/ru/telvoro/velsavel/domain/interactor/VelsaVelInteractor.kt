/*
 * Exposes transfer state as a mutable event flow of TaldeTroEntity, plus a suspending transfer
 * submission.
 */
package ru.telvoro.velsavel.domain.interactor

import app.flow.MutableEventFlow
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity

interface VelsaVelInteractor {

    fun getTransferState(): MutableEventFlow<TaldeTroEntity>
    suspend fun submitTransfer()

}
