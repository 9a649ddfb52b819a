package ru.telvoro.solmelin.data.network.api

import java.math.BigDecimal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.solmelin.data.network.dto.AccountDto
import ru.telvoro.solmelin.data.network.dto.BankCodeType
import ru.telvoro.solmelin.data.network.dto.CommissionRequestDto
import ru.telvoro.solmelin.data.network.dto.CurrencyDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.domain.entity.AgreementEntity
import ru.telvoro.solmelin.domain.entity.BankEntity
import ru.telvoro.solmelin.domain.entity.CommissionEntity
import ru.telvoro.solmelin.domain.entity.CommissionHintEntity
import ru.telvoro.solmelin.domain.entity.DocumentLimitsEntity
import ru.telvoro.solmelin.domain.entity.DocumentUploadResponseEntity
import ru.telvoro.solmelin.domain.entity.ExchangeRateEntity
import ru.telvoro.solmelin.domain.entity.LimitTransferSumEntity
import ru.telvoro.solmelin.domain.entity.PostDraftMessageEntity
import ru.telvoro.solmelin.domain.entity.PurposeEntity
import ru.telvoro.solmelin.domain.entity.ReceiverEntity
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity

import okhttp3.MultipartBody

interface RestApi {

    @POST("fctr/currency-transfer/api/v1/legal-requirements")
    suspend fun getFctrAgreement(): AgreementEntity?

    /**
     * Метод получения списка счетов
     * @param internalTransfer - опциональный для переводов между своими счетами
     */
    @GET("fctr/currency-transfer/api/v1/accounts/foreign")
    suspend fun getAccountsFctr(@Query("internalTransfer") internalTransfer: Int?): List<AccountDto?>?

    /**
     * Метод получения доступной валюты перечислений
     */
    @GET("fctr/dictionaries/api/v1/currencies")
    suspend fun getAvailableTransferCurrencies(): List<CurrencyDto?>?

    /**
     * Метод получения списка получателей
     * @param isAbroad - переводы по России или за рубеж
     * @param isReceiverResident - резидентность получателя
     * @param transferCurrency - валюта перевода
     */
    @GET("/fctr/dictionaries/api/v1/transfers/receivers")
    suspend fun getReceivers(
        @Query("transferAbroad") isAbroad: Boolean,
        @Query("receiverResident") isReceiverResident: Boolean,
        @Query("transferCurrency") transferCurrency: String?
    ): List<ReceiverEntity>

    /**
     * Unlike getReceivers, receiverType is required and a null response is allowed. The leading
     * "/" resolves against the host root, as for the receivers call.
     */
    @GET("/fctr/dictionaries/api/v1/transfers/purposes")
    suspend fun getPurposes(
        @Query("transferAbroad") isAbroad: Boolean,
        @Query("receiverResident") isReceiverResident: Boolean,
        @Query("receiverType") receiverType: String
    ): List<PurposeEntity>?

    /**
     * Метод получения справочной информации по комиссиям
     * @param currency - Валюта
     * @param commissionType - Код типа перевода
     */
    @GET("fctr/dictionaries/api/v1/commissions/hint")
    suspend fun getSwiftCommissionHint(
        @Query("currency") currency: String,
        @Query("commissionType") commissionType: String
    ): CommissionHintEntity?

    /**
     * Метод получения значения вознаграждения за перевод
     * при заданной валюте и номинале перевода
     * @param commissionRequest
     */
    @POST("fctr/currency-transfer/api/v1/commissions/outgoing")
    suspend fun getSwiftCommission(
        @Body commissionRequest: CommissionRequestDto
    ): CommissionEntity?

    /**
     * Метод получения размера курса конвертации
     * @param accountCurrency - Валюта счета
     * @param transferCurrency  - Валюта перевода
     * @param transferAmount - Сумма перевода
     */
    @GET("fctr/currency-transfer/api/v1/currency-exchange")
    suspend fun getExchangeRate(
        @Query("accountCurrency") accountCurrency: String,
        @Query("transferCurrency") transferCurrency: String,
        @Query("transferAmount") transferAmount: Double
    ): ExchangeRateEntity

    /**
     * Метод получения максимально доступной для перевода суммы
     * в запрошенной валюте перевода
     * @param transferCurrency - Валюта перевода
     * @param beneficiarySwiftCode - SWIFT-код банка получателя
     * @param transferType - Код типа перевода
     * @param transferAmount  - Необязательная сумма перевода
     */
    @GET("fctr/currency-transfer/api/v2/limits/{transferCurrency}")
    suspend fun getLimitTransferSum(
        @Path("transferCurrency") transferCurrency: String,
        @Query("beneficiarySwiftCode") beneficiarySwiftCode: String,
        @Query("transferType") transferType: BankCodeType,
        @Query("transferAmount") transferAmount: BigDecimal?
    ): LimitTransferSumEntity?

    /**
     * Получение списка ограничений на загрузку документов
     * */
    @GET("/fctr/mnt-document/api/v1/documents/uploading/restrictions")
    suspend fun getDocumentLimits(): DocumentLimitsEntity?

    /**
     * Метод для загрузки документов на сервер
     * */
    @Multipart
    @POST("/fctr/mnt-document/api/v1/documents/uploading")
    suspend fun uploadDocument(
        @Part document: MultipartBody.Part
    ): DocumentUploadResponseEntity?

    /**
     * Поиск данных о банке по SWIFT
     * @param swiftCode
     */
    @GET("fctr/dictionaries/api/v1/banks/{swiftCode}")
    suspend fun searchBankBySwiftCode(
        @Path("swiftCode") swiftCode: String
    ): BankEntity?

    @Headers("X-Internal-Otp-Configs-Drop-Cache:main", "X-Internal-Otp-Configs-Drop-Cache:transactions")
    @POST("fctr/currency-transfer/api/v1/transfers")
    suspend fun startSwiftTransfer(
        @Body swiftTransferRequest: SwiftTransferRequestDto
    ): OtpConfirmationResult<Unit>?

    /**
     * Метод получения информации для повтора перевода
     *
     * @param uuid
     */
    @GET("fctr/currency-transfer/api/v1/transfers/{id}")
    suspend fun getTransferSwiftUniversalRepeatInfo(@Path("id") uuid: String): RepeatInfoEntity?

    @GET("fctr/currency-transfer/api/v1/transfers/template/details")
    suspend fun getTransferSwiftUniversalTemplate(@Query("templateId") templateId: String): RepeatInfoEntity?

    @POST("/fctr/currency-transfer/api/v1/transfers/drafts")
    suspend fun postTransferSwiftUniversalDraftInfo(
        @Body draftInfo: RepeatInfoEntity
    ): PostDraftMessageEntity?

    @GET("/fctr/currency-transfer/api/v1/transfers/drafts")
    suspend fun getTransferSwiftUniversalDraftInfo(): RepeatInfoEntity?
}
