/*
 * Declares the contract for settings, limits, default bank, status and OTP-confirmed operations.
 * Only observeSettings and setSwitchEnabled are non-suspending: settings are observed as a Boolean
 * flow, and the switch flag is pushed back synchronously. Every suspend call returns Any?, so
 * callers must check what they receive.
 */
package ru.telvoro.bralelor.domain.interactor

import app.flow.Flow3
import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.entity.SettingsEntity

interface BraleLorInteractor {

    suspend fun loadSettings(): Any?

    fun observeSettings(): Flow3<Boolean>

    suspend fun loadBraleLor(): Any?

    suspend fun saveBankSetting(bankSetting: BankSettingEntity): Any?

    suspend fun confirmOperation(requestId: String, code: String): Any?

    suspend fun checkOtp(code: String): Any?

    suspend fun resendCode(code: String): Any?

    suspend fun fetchLimits(): Any?

    suspend fun submitOperation(requestId: String, code: String): Any?

    suspend fun fetchDefaultBank(): Any?

    suspend fun fetchStatus(): Any?

    fun setSwitchEnabled(enabled: Boolean)

    suspend fun saveSettings(
        settings: SettingsEntity
    ): Any?

    suspend fun fetchBankLimits(code: String): Any?
}
