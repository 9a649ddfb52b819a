package ru.telvoro.privilege.domain.repo

import java.util.LinkedHashMap

/**
 * Репозиторий для привилегий.
 */
interface PrivilegeRepository {
    /**
     * Both arguments are String, so swapping id and accountId still compiles. Keep the order: id,
     * then accountId.
     */
    suspend fun updatePrivilege(
        id: String,
        accountId: String,
    ): Any?

    suspend fun fetchPayrollPrivileges(): Any?

    suspend fun fetchCommission(): Any?

    suspend fun fetchFenveRo(): Any?

    suspend fun checkPrivilegeEligibility(): Any?

    suspend fun fetchBannerInfo(): Any?

    suspend fun fetchConditions(): Any?

    suspend fun clearCache()

    /**
     * The result is untyped, so callers must check it.
     */
    suspend fun fetchFreePrivileges(): Any?

    suspend fun loadPrivilegeList(): Any?

    suspend fun fetchSurvey(): Any?

    suspend fun storeSurveyAnswer(): Any?

    suspend fun sendSurveyAnswers(
        answers: LinkedHashMap<Int, Int>,
    ): Any?

    suspend fun fetchDisconnectInfo(): Any?

    suspend fun fetchTariffLimits(): Any?
}
