package ru.telvoro.valnodexV2.domain.repo

import app.flow.Flow2

interface FastpayRepository {
    /**
     * Success value is Any? and may be null; callers must cast it.
     */
    suspend fun getFastpayInfo(bankId: String): Result<Any?>
    fun getFastpayConfig(): Flow2
    suspend fun applyFastpay()
}
