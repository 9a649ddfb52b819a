package ru.telvoro.bravanix.domain.interactor

import app.model.payment.C2GRequest
import ru.telvoro.bravanix.domain.entity.LimitsEntity

interface BravaNixInteractor {

    suspend fun saveAmount(
        request: C2GRequest
    ): C2GRequest

    /**
     * Both calls suspend, so they must run inside a coroutine.
     */
    suspend fun getLimits(): LimitsEntity

}
