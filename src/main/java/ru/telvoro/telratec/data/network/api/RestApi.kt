/*
 * Retrofit service: each suspend method is one HTTP call whose body is deserialized into the
 * declared return type, with @Path arguments filling URL segments. Paths have no leading slash, so
 * they resolve against the Retrofit instance's base URL.
 */
package ru.telvoro.telratec.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.telratec.data.network.dto.OpenSavingsProductRequestDto
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.domain.entity.OpenDepositRequestEntity
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity

interface RestApi {

    @GET("api/depms/ro/v1/products/select/{tariffId}")
    suspend fun getTelraTec(
        @Path("tariffId") tariffId: Long,
    ): DepositDetailsEntity

    /**
     * Same fixed header as startActiveOperation; both calls return OtpConfirmationResult<Unit>.
     */
    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    @POST("api/depms/ro/v1/deposits/open")
    suspend fun openDeposit(
        @Body openDepositRequestEntity: OpenDepositRequestEntity,
    ): OtpConfirmationResult<Unit>

    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    @POST("rams/v1/accounts/saving/open")
    suspend fun startActiveOperation(
        @Body openAccountRequest: OpenSavingsProductRequestDto,
    ): OtpConfirmationResult<Unit>

    /**
     * The caller chooses the Accept value; Retrofit omits the header when it is null.
     */
    @POST("api/depms/ro/v1/deposits/open/agreement")
    suspend fun generateDocument(
        @Header("Accept") auth: String?,
        @Body document: GenerateDocumentEntity,
    ): String

    @GET("rams/v1/products/offers/{gpc}/{lpc}")
    suspend fun getOpenSavingProductDetails(
        @Path("lpc") lpc: String,
        @Path("gpc") gpc: String,
    ): OpenSavingsProductDetailsEntity

    /**
     * One numeric segment on the same prefix, e.g. tariffId 42 gives rams/v1/products/offers/42.
     */
    @GET("rams/v1/products/offers/{tariffId}")
    suspend fun getOpenSavingProductDetailsById(
        @Path("tariffId") tariffId: Long,
    ): OpenSavingsProductDetailsEntity
}
