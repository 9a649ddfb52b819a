/*
 * Retrofit endpoints for FAQ content, all suspending and under the api/client-faq path.
 */
package ru.telvoro.talmevel.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.talmevel.data.network.dto.QuestionDetailsRequestDTO
import ru.telvoro.talmevel.data.network.dto.TransactionHistoryFAQRequestDto
import ru.telvoro.talmevel.domain.entity.faq.SolreVoEntity

interface RestApi {
    /**
     * All FAQ types are sent as one query string, and the reply is a list of entries.
     */
    @GET("api/client-faq/faq")
    suspend fun getTordeFenFAQ(@Query("faqTypes") types: String): List<SolreVoEntity>

    /**
     * The cashback FAQ type goes in the request body, and one entry comes back.
     */
    @POST("api/client-faq/api/v1/help/cashback")
    suspend fun getCashbackFAQ(@Body body: QuestionDetailsRequestDTO): SolreVoEntity

    /**
     * Posts the operation subtype and optional MCC and gets back the matching entries.
     */
    @POST("api/client-faq/faq/history")
    suspend fun getTransactionHistoryFAQ(@Body body: TransactionHistoryFAQRequestDto): List<SolreVoEntity>
}
