package ru.telvoro.privilege.domain.interactor

import app.flow.b2_2
import app.flow.Flow3

/**
 * Интерактор для привилегий.
 */
interface PrivilegeInteractor {
    /**
     * The result is untyped, so callers must cast it.
     */
    suspend fun requestPayrollUpdate(): Any?

    suspend fun activatePrivilege(): Any?

    suspend fun checkEligibility(): Any?

    fun refresh()

    fun selectTariff(tariff: String)

    /**
     * Survey state uses b2_2, while banner and privilege state below use Flow3.
     */
    fun getCurrentSurveyState(): b2_2<*>

    fun getBannerState(): Flow3<*>

    fun getPrivilegeState(): Flow3<*>

    suspend fun loadPrivileges(): Any?

    suspend fun syncPrivileges()

    suspend fun loadDetails(): Any?

    suspend fun clearCache()

    suspend fun fetchBanners()
}
