/*
 * Retrofit service with two suspend GET calls: one fetches a single deposit's details, with the id
 * substituted into the path, and the other fetches the full deposit list.
 */
package ru.telvoro.depositdetails.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.depositdetails.domain.entity.DepositEntity

interface RestApi {

    @GET("/api/depms/ro/v1/deposits/details/{depositId}")
    suspend fun getDepositDetails(
        @Path("depositId") depositId: Long,
    ): DepositDetailsEntity

    @GET("/api/retail-deposit/ro/v1/deposit")
    suspend fun getDeposits(): List<DepositEntity>
}
