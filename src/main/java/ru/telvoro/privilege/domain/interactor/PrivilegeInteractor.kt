package ru.telvoro.privilege.domain.interactor

import app.flow.b2_2
import app.flow.c2_2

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
     * Survey state uses b2_2, while banner and privilege state below use c2_2.
     */
    fun getCurrentSurveyState(): b2_2<*>

    fun getBannerState(): c2_2<*>

    fun getPrivilegeState(): c2_2<*>

    suspend fun loadPrivileges(): Any?

    suspend fun syncPrivileges()

    suspend fun loadDetails(): Any?

    suspend fun clearCache()

    suspend fun fetchBanners()
}
