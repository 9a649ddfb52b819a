/*
 * Retrofit service of suspending HTTP calls, mostly under api/second-hand-service. It reads
 * defenders, protected clients, products, clients, agreements, payments on verification and
 * notifications, and writes calls that create, edit, confirm or cancel agreements and agreement
 * requests. The paths have no leading slash, so Retrofit resolves them against the base URL's own
 * path. Calls that return a plain body throw on a non-2xx status. Calls that return Response hand
 * the status back to the caller instead.
 */
package ru.telvoro.cytelix.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cytelix.data.network.dto.ActiveNotificationDto
import ru.telvoro.cytelix.data.network.dto.AgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.ApprovedOperationsDto
import ru.telvoro.cytelix.data.network.dto.ConfirmPaymentRequestDto
import ru.telvoro.cytelix.data.network.dto.DefendersDto
import ru.telvoro.cytelix.data.network.dto.EditAgreementRequestDto
import ru.telvoro.cytelix.data.network.dto.ProtectedClientsDto
import ru.telvoro.cytelix.data.network.dto.RequestWithdrawalDto
import ru.telvoro.cytelix.data.network.dto.TransactionForConfirmationListDto
import ru.telvoro.cytelix.domain.entity.AgreementDetailEntity
import ru.telvoro.cytelix.domain.entity.AgreementRequestEntity
import ru.telvoro.cytelix.domain.entity.ClientEntity
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationEntity
import ru.telvoro.cytelix.domain.entity.ProductToProtectEntity

/**
 * Every method is suspend, so each call must run inside a coroutine.
 */
public interface RestApi {

    /**
     * The body is decoded straight into DefendersDto, and a non-2xx status surfaces as a thrown
     * exception rather than a return value.
     */
    @GET("api/second-hand-service/requests-agreements/defenders-info")
    public suspend fun getDefendersInfo(): DefendersDto

    /**
     * Same contract as getDefendersInfo, but the body is decoded into ProtectedClientsDto.
     */
    @GET("api/second-hand-service/requests-agreements/protected-info")
    public suspend fun getProtectedInfo(): ProtectedClientsDto

    /**
     * A null groupType drops the query parameter entirely. getAllProductsToProtect(null) requests
     * api/second-hand-service/customers/products with no filter, and the JSON array decodes
     * directly into a list of entities.
     */
    @GET("api/second-hand-service/customers/products")
    public suspend fun getAllProductsToProtect(
        @Query("groupType") groupType: String?,
    ): List<ProductToProtectEntity>

    /**
     * The result is wrapped in Response, so an error status is returned rather than thrown.
     * Callers must check isSuccessful, because body() is null in that case.
     */
    @GET("api/second-hand-service/client-by-phone")
    public suspend fun getClientByPhone(
        @Query("phone") phone: String,
    ): Response<ClientEntity>

    /**
     * Response<Unit> carries no usable body. Success is read from the status code alone, and error
     * statuses are returned instead of thrown.
     */
    @POST("api/second-hand-service/agreement-requests")
    public suspend fun sendAgreementRequest(
        @Body request: AgreementRequestDto,
    ): Response<Unit>

    /**
     * The Int id is substituted into the path, so getAgreementDetail(42) calls GET
     * api/second-hand-service/agreements/42.
     */
    @GET("api/second-hand-service/agreements/{id}")
    public suspend fun getAgreementDetail(
        @Path("id") agreementId: Int,
    ): AgreementDetailEntity

    /** Экран доверяй но проверяй. Список операций */
    @GET("api/second-hand-service/agreements/{id}/payments-on-verification")
    public suspend fun getTransactions(
        @Path("id") agreementId: Int,
    ): TransactionForConfirmationListDto

    /**
     * GET /payments-on-verification/{guid}
     * Запрос на получение детализации транзакции, требующей подтверждения.
     */
    @GET("api/second-hand-service/payments-on-verification/{guid}")
    public suspend fun getPaymentOnVerification(
        @Path("guid") guid: String,
    ): PaymentOnVerificationEntity

    /**
     * PUT /payments-on-verification/{guid}
     *
     * Запрос на подтверждение, ошибочность операции (блокировка защитником)
     */
    @PUT("api/second-hand-service/payments-on-verification/{guid}")
    public suspend fun confirmPayment(
        @Path("guid") guid: String,
        @Body request: ConfirmPaymentRequestDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Обновить статус договора.
     *
     * так же можно блокировать.
     */
    @PATCH("api/second-hand-service/agreements/{id}")
    public suspend fun updateAgreement(
        @Path("id") agreementId: Int,
        @Query("isCanceled") isCanceled: Boolean,
    ): Response<Unit>

    /**
     * Изменить данные договора
     */
    @POST("api/second-hand-service/agreement-requests/edit/{id}")
    public suspend fun editAgreement(
        @Path("id") id: Int,
        @Body request: EditAgreementRequestDto,
    ): Response<Unit>

    /**
     * Получить список одобренных операций по договору
     */
    @GET("api/second-hand-service/agreements/{id}/approved-operations")
    public suspend fun getApprovedOperations(
        @Path("id") agreementId: Int,
        @Query("groupType") groupType: String?,
    ): ApprovedOperationsDto

    /**
     * Запрос на получение информации об активных уведомлениях
     */
    @GET("api/second-hand-service/notifications/active")
    public suspend fun getActiveNotification(): ActiveNotificationDto

    /**
     * Запрос на получение заявки на договор.
     */
    @GET("api/second-hand-service/agreement-requests/{id}")
    public suspend fun getAgreementRequest(
        @Path("id") agreementId: Int,
    ): AgreementRequestEntity

    /**
     * Unlike the other calls, this one targets the api/second-hand-cash/rest/1 prefix. Like
     * confirmPayment, it returns OtpConfirmationResult rather than a plain Response.
     */
    @POST("api/second-hand-cash/rest/1/agreement-requests/cash-withdrawal")
    public suspend fun requestWithdrawal(
        @Body request: RequestWithdrawalDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Both values go into the URL, and no body is sent. For example, updateAgreementRequest(7,
     * false) sends PATCH api/second-hand-service/agreement-requests/7?isConfirmed=false.
     */
    @PATCH("api/second-hand-service/agreement-requests/{id}")
    public suspend fun updateAgreementRequest(
        @Path("id") requestId: Int,
        @Query("isConfirmed") isConfirmed: Boolean,
    ): Response<Unit>
}
