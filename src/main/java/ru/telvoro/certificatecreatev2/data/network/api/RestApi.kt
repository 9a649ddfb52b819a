/*
 * Retrofit declarations of the feature's HTTP endpoints for certificates, statements, delivery and
 * products. Every method is a suspend function, so it must be called from a coroutine, returns the
 * parsed body directly and throws on a non-2xx response instead of returning. Paths have no
 * leading slash, so Retrofit resolves them against the configured base URL. Placeholders in braces
 * are filled from @Path arguments, and @Query arguments are appended to the query string.
 */
package ru.telvoro.certificatecreatev2.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.data.network.dto.CertRequestDto
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.data.network.dto.CreditAccountDateDto
import ru.telvoro.certificatecreatev2.data.network.dto.CreditAccountPeriodDto
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryAvailabilityDto
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryParamsDto
import ru.telvoro.certificatecreatev2.data.network.dto.MaxEndDateDto
import ru.telvoro.certificatecreatev2.data.network.dto.ProductsDto
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleDto
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto

interface RestApi {
    /**
     * The converter serializes the CertificateCreateEntity into the request body and parses the
     * reply into CertRequestDto.
     */
    @POST("rest/certificate/api/v1/cert-request")
    suspend fun createCertificate(@Body createEntity: CertificateCreateEntity): CertRequestDto

    /**
     * Both segments come from arguments, e.g. categoryId 3 and id 42 give
     * rest/certificate/api/v1/category/3/cert/42.
     */
    @GET("rest/certificate/api/v1/category/{categoryId}/cert/{id}")
    suspend fun getCertificateCreateInfo(
        @Path("categoryId") categoryId: Int,
        @Path("id") id: Long
    ): CertificateDto

    /**
     * The alien=false query is fixed in the template and is sent on every call alongside the
     * accountId substituted into the path.
     */
    @GET("rest/1/product/account/{accountId}/statement?alien=false")
    suspend fun getCreditAccountPeriods(@Path("accountId") accountId: Long): List<CreditAccountDateDto>

    @GET("api/customer-api-gateway/api/v1/periodic-cc-statement/periods/{agreementId}")
    suspend fun getCreditAccountStatementPeriods(@Path("agreementId") agreementId: String): List<CreditAccountPeriodDto>

    /**
     * Both ids go into the query string, e.g. categoryId 3 and typeId 1 give
     * ?categoryId=3&typeId=1.
     */
    @GET("api/customer-api-gateway/rest/v1/delivery/documents/availability")
    suspend fun getDeliveryAvailability(
        @Query("categoryId") categoryId: Int,
        @Query("typeId") typeId: Int
    ): DeliveryAvailabilityDto

    @GET("api/statement-delivery/rest/1/delivery/statement/info")
    suspend fun getDeliveryInfo(@Query("statementType") statementType: String): DeliveryParamsDto

    @GET("api/customer-api-gateway/api/v1/products")
    suspend fun getOpenClosedProducts(): ProductsDto

    @POST("api/customer-api-gateway/rest/v1/delivery/documents/examples")
    suspend fun getStatementExample(@Body request: StatementExampleRequestDto): StatementExampleDto

    @GET("api/customer-api-gateway/statement/max-end-date")
    suspend fun getStatementMaxEndDate(): MaxEndDateDto
}
