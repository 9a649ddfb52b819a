/*
 * Declares the privileges data contract, where every member suspends, covering privilege updates,
 * payroll, commission, eligibility, banners, conditions, cache clearing, surveys, disconnect info
 * and tariff limits.
 */
package ru.telvoro.privilege.domain.repo

import java.util.LinkedHashMap
import ru.telvoro.privilege.domain.entity.DigestWidgetEntity
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity

/**
 * Репозиторий для привилегий.
 */
interface PrivilegeRepository {
    /**
     * Both identifiers are Strings, so only argument order tells them apart at a call site.
     */
    suspend fun updatePrivilege(
        id: String,
        accountId: String,
    ): Any?

    suspend fun fetchPayrollPrivileges(): Int

    /**
     * Returns the same PrivilegeItemEntity list type that PrivilegeInteractor.loadDetails returns.
     */
    suspend fun fetchCommission(): List<PrivilegeItemEntity>

    suspend fun fetchFenveRo(): Any?

    suspend fun checkPrivilegeEligibility(): Any?

    suspend fun fetchBannerInfo(): Any?

    suspend fun fetchConditions(): DigestWidgetEntity

    suspend fun clearCache(): Int

    /**
     * Whether the digest has updates.
     */
    suspend fun fetchFreePrivileges(): Boolean

    suspend fun loadPrivilegeList(): Any?

    suspend fun fetchSurvey(): Any?

    suspend fun storeSurveyAnswer(): Any?

    suspend fun sendSurveyAnswers(
        answers: LinkedHashMap<Int, String>,
    )

    suspend fun fetchDisconnectInfo(): Any?

    suspend fun fetchTariffLimits(): Any?
}
