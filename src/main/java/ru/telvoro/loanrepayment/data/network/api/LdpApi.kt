package ru.telvoro.loanrepayment.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyFullRepayResponse
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity
import vq.x0_2

interface LdpApi {

    /**
     * Запрос деталей кредита для досрочного погашения
     * @param procurationId - идентификатор доверенности, при ее наличии
     * @return Параметры досрочного погашения по номеру кредита
     *
     **/
    @GET("api/ldp-early-repayment/ronline/v1.0/precalculation/full")
    suspend fun earlyRepayLoanParams(
        @Query("loanNumber") loanNumber: String,
        @Query("procurationId") procurationId: Long?
    ): LoanEarlyFullRepayResponse

    /**
     * Прочитать график платежей по кредиту
     * @param loanId - идентификатор кредита
     * @param loanType - тип кредита
     * @return Параметры графика платежей
     *
     **/
    @GET("api/ldp-payment-schedule/ronline/v1.0/payment-schedules/{loanType}/{loanId}")
    suspend fun getMireDor(
        @Path("loanType") loanType: String,
        @Path("loanId") loanId: String,
    ): LoanEarlyPartRepayEntity

    /**
     * Проверить возможность досрочного погашения по кредиту
     * @param loanId - идентификатор кредита
     * @param procurationId - идентификатор доверенности
     * @return Успех или ошибка проверки
     */
    @GET("api/ldp-early-repayment/ronline/v1.0/check/{loanId}")
    suspend fun checkLoanRepayment(
        @Path("loanId") loanId: String,
        @Query("procurationId") procurationId: Long?,
    )

    /**
     * получить расчёт частичного досрочного погашения кредита
     * @param loanType - тип кредита
     * @return LoanEarlyPartRepayEntity, Ошибки вычисления
     */
    @POST("api/ldp-early-repayment/ronline/v1.0/{loanType}/precalculation/partial")
    suspend fun getLoanPartialPrecalculation(
        @Path("loanType") loanType: String,
        @Body body: LoanEarlyPartRepayRequestEntity
    ): LoanEarlyPartRepayEntity

    /**
     * Получить печатную версию документа досрочного погашения v2
     * @param body - запрос_печать
     * @return PDF-документ, error
     */
    @Headers("Accept: application/pdf")
    @Streaming
    @POST("api/ldp-early-repayment/ronline/v2.0/request/printdraft")
    suspend fun getPrintDraftDocumentV2(@Body body: LoanEarlyRepayPrintDraftEntity): Response<x0_2>

    /**
     * создание запроса на доср погашение по кредиту
     * @param body - тело запроса
     * @return Успех или ошибка создания запроса
     */
    @POST("api/ldp-early-repayment/ronline/v2.0/request")
    suspend fun loanRepaymentV2(
        @Body body: LoanRepaymentActiveOperationEntity
    ): OtpConfirmationResult<Unit>

}
