package ru.telvoro.velsavel.domain.interactor

import app.flow.MutableEventFlow

interface VelsaVelInteractor {

    fun getTransferState(): MutableEventFlow<*>
    /**
     * Returns nothing; callers read the outcome from the flow that getTransferState returns.
     */
    suspend fun submitTransfer()

}
