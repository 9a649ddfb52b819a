/*
 * Retrofit suspend endpoints for promotion actions. Three GETs fetch the prize, progress and
 * validation for an action, each keyed by the action_code query. One POST sends an update request
 * as the JSON body. Responses are deserialized directly into the domain entities.
 */
package ru.telvoro.promotions.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.promotions.domain.entity.ActionCustomerProgress
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.domain.entity.UpdateCustomerEntity
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity
import ru.telvoro.promotions.domain.entity.ValidationEntity

interface RestApi {

    @GET("cvm_action/v2/action_prize")
    suspend fun getActionPrize(
        @Query("action_code") actionCode: String,
        @Query("prize_code") prizeCode: String?
    ): PrizeEntity

    @GET("cvm_action/v2/action_customer_progress")
    suspend fun getActionProgress(
        @Query("action_code") actionCode: String
    ): ActionCustomerProgress

    @GET("cvm_action/v2/action_customer_validation")
    suspend fun getActionValidation(
        @Query("action_code") actionCode: String
    ): ValidationEntity

    @POST("cvm_action/v2/action_customer_update")
    suspend fun updateCustomer(
        @Body body: UpdateCustomerRequestEntity
    ): UpdateCustomerEntity
}
