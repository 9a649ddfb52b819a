package ru.telvoro.valnodexV2.domain.repo

import kotlinx.coroutines.flow.SharedFlow

interface FastpayRepository {
    /**
     * True when the phone number is on the fast-pay blacklist.
     */
    suspend fun getFastpayInfo(phoneNumber: String): Boolean
    fun getFastpayConfig(): SharedFlow<Unit>
    suspend fun applyFastpay()
}
