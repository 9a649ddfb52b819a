/*
 * Declares three parameterless suspending Retrofit GET calls under one account-arrest path, each
 * deserialized into its own entity.
 */
package ru.telvoro.privivo.data.network.api

import retrofit2.http.GET
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.domain.entity.CheckPenaltyEntity

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/api/account-arrest/rest/1/arrest")
    suspend fun getPriviVoInfoEntity(): PriviVoInfoEntity

    @GET("/api/account-arrest/rest/1/penalty")
    suspend fun getAccountPenaltyInfoEntity(): AccountPenaltyInfoEntity

    @GET("/api/account-arrest/rest/1/penalty/check")
    suspend fun getCheckPenaltyEntity(): CheckPenaltyEntity
}
