/*
 * Declares data access for settings, bank settings, limits, default bank, status, bank list and
 * OTP-confirmed operations. Every call suspends and returns Any?, so this interface fixes no
 * result type. Unlike the interactor, resendCode here takes a request id, and cancelBankPermission
 * and fetchBanks appear only here.
 */
package ru.telvoro.bralelor.domain.repo

import ru.telvoro.bralelor.domain.entity.BankSettingEntity
import ru.telvoro.bralelor.domain.entity.SettingsEntity

interface BraleLorRepository {

    suspend fun loadBraleLor(): Any?

    suspend fun fetchSettings(): Any?

    suspend fun storeBankSetting(bankSetting: BankSettingEntity): Any?

    suspend fun cancelBankPermission(bankId: String): Any?

    suspend fun checkOtp(code: String): Any?

    suspend fun fetchLimits(): Any?

    suspend fun fetchDefaultBank(): Any?

    suspend fun confirmOperation(requestId: String, code: String): Any?

    suspend fun submitOperation(requestId: String, code: String): Any?

    suspend fun resendCode(requestId: String): Any?

    suspend fun saveSettings(settings: SettingsEntity): Any?

    suspend fun fetchBanks(): Any?

    suspend fun fetchStatus(): Any?
}
