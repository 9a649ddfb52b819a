package ru.telvoro.valnodexV2.domain.repo

import kotlinx.coroutines.flow.SharedFlow

interface FastpayRepository {
    /**
     * Success value is Any? and may be null; callers must cast it.
     */
    suspend fun getFastpayInfo(bankId: String): Result<Any?>
    fun getFastpayConfig(): SharedFlow<Unit>
    suspend fun applyFastpay()
}
