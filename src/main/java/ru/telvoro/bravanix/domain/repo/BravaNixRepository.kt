package ru.telvoro.bravanix.domain.repo

import app.model.payment.C2GRequest
import ru.telvoro.bravanix.domain.entity.LimitsEntity

interface BravaNixRepository {

    /**
     * Получение лимитов на операцию по qr-коду
     *
     * @return параметры с максимальным и минимальным лимитами
     */
    suspend fun getLimits(): LimitsEntity

    /**
     * Suspends until saving finishes, then returns a C2GRequest to the caller.
     */
    suspend fun saveAmount(request: C2GRequest): C2GRequest

}
