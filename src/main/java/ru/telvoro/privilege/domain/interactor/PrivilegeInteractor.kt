package ru.telvoro.privilege.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity
import ru.telvoro.privilege.domain.entity.DigestWidgetEntity

/**
 * Интерактор для привилегий.
 */
interface PrivilegeInteractor {
    /**
     * The payroll tariff's visit count.
     */
    suspend fun requestPayrollUpdate(): Int

    suspend fun activatePrivilege(): Any?

    suspend fun checkEligibility(): Any?

    fun refresh()

    fun selectTariff(tariff: String)

    /**
     * Survey and banner state hold 1/0 and the visit count; privilege state emits event names.
     */
    fun getCurrentSurveyState(): StateFlow<Int>

    fun getBannerState(): StateFlow<Int>

    fun getPrivilegeState(): SharedFlow<String>

    suspend fun loadPrivileges(): Any?

    suspend fun syncPrivileges()

    suspend fun loadDetails(): List<PrivilegeItemEntity>

    suspend fun fetchTariffs(): DigestWidgetEntity

    suspend fun fetchBanners()
}
