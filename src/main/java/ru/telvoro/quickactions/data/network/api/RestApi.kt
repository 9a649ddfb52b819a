/*
 * Fetches every quick-action slot in one suspending GET call.
 */
package ru.telvoro.quickactions.data.network.api

import retrofit2.http.GET
import ru.telvoro.quickactions.data.network.dto.QuickActionsDto

/**
 * Retrofit-API фичи QuickActions.
 */
interface RestApi {
    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @GET("v1/quick-actions")
    suspend fun getQuickActions(): QuickActionsDto
}
