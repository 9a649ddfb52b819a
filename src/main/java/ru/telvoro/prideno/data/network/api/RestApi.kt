package ru.telvoro.prideno.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.prideno.data.network.dto.CheckProviderDto
import ru.telvoro.prideno.data.network.dto.CommissionDto
import ru.telvoro.prideno.data.network.dto.GetCommissionDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsRequestDto
import ru.telvoro.prideno.data.network.dto.InitTransferStepsResponseDto
import ru.telvoro.prideno.data.network.dto.LimitRequestDto
import ru.telvoro.prideno.data.network.dto.MobileProvidersDto
import ru.telvoro.prideno.data.network.dto.TemplateDto
import ru.telvoro.prideno.data.network.dto.TransferDto
import ru.telvoro.prideno.domain.entity.LimitsEntity
import vq.x0_2

/**
 * REST API для оплаты по номеру телефона
 */
public interface RestApi {
    /**
     * Получить список доступных счетов отправителя
     * @param providerId - идентификатор провайдера
     * @return список доступных счетов
     */
    @GET("rest/1/payment-service/accounts") // возвращает список аккаунтов
    suspend fun getAccounts(
        @Query("providerId") providerId: Int
    ): List<Account>

    /**
     * Получить доступные лимиты
     * @param limitRequestDto - запрос лимита
     * @return лимиты
     */
    @POST("rest/1/payment-service/limit")
    suspend fun getLimit(
        @Body limitRequestDto: LimitRequestDto
    ): LimitsEntity

    /**
     * Получить комиссию запроса
     * @param getCommissionDto - запрос комиссии
     * @return комиссия запроса
     */
    @POST("rest/1/payment-service/commission/")
    suspend fun getCommission(
        @Body getCommissionDto: GetCommissionDto
    ): CommissionDto

    /**
     * Получить шаблон операции
     * @param templateId - идентификатор шаблона
     * @return данные о шаблоне
     */
    @GET("rest/1/payment-service/template/{templateId}")
    suspend fun getTemplateData(
        @Path("templateId") templateId: String
    ): TemplateDto

    /**
     * Получить данные шаблона
     * @param templateId - идентификатор шаблона
     * @return данные о шаблоне
     */
    @GET("rest/1/payment-service/operation/template/details")
    suspend fun getTemplateDataAoV2(
        @Query("templateId") templateId: String
    ): TemplateDto

    /**
     * Осуществить перевод
     * @param transferInitDto - DTO инициализации перевода
     * @return результат подтверждения операции
     */
    @POST("rest/1/payment-service/operation")
    suspend fun transfer(
        @Body transferInitDto: TransferDto
    ): OtpConfirmationResult<Unit>

    /**
     * Получить данные о мобильных провайдерах
     * @param phone - номер телефона
     * @return данные о мобильных провайдерах
     */
    @GET("rest/1/payment-service/mobile")
    suspend fun getMobileProvider(
        @Query("phone") phone: String
    ): Response<MobileProvidersDto?>?

    /**
     * Инициализация шагов перевода
     * @return InitTransferStepsResponseDto
     */
    @POST("rest/1/payment-service/mobile/steps")
    suspend fun initTransferSteps(
        @Body request: InitTransferStepsRequestDto
    ): InitTransferStepsResponseDto?

    /**
     * Проверка доступности провайдера
     * */
    @GET("rest/1/payment-service/providers/{providerId}/check-enable")
    suspend fun checkProvider(
        @Path("providerId") providerId: Int,
    ): CheckProviderDto

    /**
     * Check availability
     */
    @GET("rest/1/payment-service/")
    suspend fun checkAvailability(): Response<x0_2?>?
}
