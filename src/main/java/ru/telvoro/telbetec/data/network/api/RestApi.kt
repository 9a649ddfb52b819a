/*
 * Retrofit service for the lounge backend. It fetches limit rules, lounge data, unconfirmed
 * transactions and FAQ, posts refunds, and uploads or deletes boarding-pass files. Paths are
 * relative, so they resolve against the client's base URL, and every call suspends.
 */
package ru.telvoro.telbetec.data.network.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import ru.telvoro.telbetec.data.network.dto.FileNameDto
import ru.telvoro.telbetec.domain.entity.FaqEntity
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.domain.entity.LoungesLimitRulesEntity
import ru.telvoro.telbetec.domain.entity.RefundEntity
import ru.telvoro.telbetec.domain.entity.TransactionEntity

interface RestApi {

    /**
     * The version=2 query is fixed in the path, so callers cannot change it.
     */
    @GET("api/lounge/1/limits?version=2")
    suspend fun requestLoungeLimitRules(): LoungesLimitRulesEntity

    @GET("api/lounge/2/lounge")
    suspend fun requestLounge(): LoungeEntity

    /**
     * Multipart upload: the restaurant name goes in the query string and the file as a part; the
     * returned fileName has the same form as the fileName that deleteFile takes.
     */
    @Multipart
    @POST("api/lounge/boarding-passes")
    suspend fun uploadFile(
        @Query("restaurantName") restaurantName: String,
        @Part file: MultipartBody.Part
    ): FileNameDto

    @GET("api/lounge/1/unconfirmed-transactions")
    suspend fun requestTransactions(): List<TransactionEntity>

    /**
     * Returns Unit, so a successful refund shows only as the call completing without throwing.
     */
    @POST("api/lounge/2/refund")
    suspend fun requestRefund(@Body entity: RefundEntity)

    /**
     * The result is declared nullable, so callers must handle a null FAQ.
     */
    @GET("api/lounge/1/faq")
    suspend fun requestFaq(
        @Query("type") type: String
    ) : FaqEntity?

    @DELETE("api/lounge/boarding-passes")
    suspend fun deleteFile(@Query("fileName") fileName: String)
}
