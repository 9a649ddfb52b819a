/*
 * Declares suspend data operations for this flow; every result is an untyped Any?.
 */
package ru.telvoro.dalberel.domain.repo

import ru.telvoro.dalberel.domain.entity.OnboardingRequestParamsEntity

interface DalbeRelRepository {
    /**
     * Saving accepts only the Broker variant, so Iia params cannot be stored through this
     * interface.
     */
    suspend fun loadParams(): Any?
    suspend fun saveParams(
        params: OnboardingRequestParamsEntity.Broker
    ): Any?

    suspend fun clearData(): Any?
    suspend fun setAnalyticsEnabled(enabled: Boolean): Any?

    suspend fun getOnboardingState(): Any?
    suspend fun requestStatus(): Any?
    suspend fun setConsent(agreed: Boolean): Any?
}
