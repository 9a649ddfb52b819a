/*
 * Retrofit service for accrual payments: payZhku, payFns, payEns and pay return
 * OtpConfirmationResult wrappers, getPhoto returns a raw Response, and getAccounts returns a plain
 * list. Paths with a leading slash resolve from the host root, the others relative to the base URL
 * path.
 */
package ru.telvoro.taldaza.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.taldaza.domain.entity.PaymentStatusEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

import vq.x0_2

/**
 * API взаимодействия с сервером.
 *
 */
interface RestApi {

    /**
     * ЖКУ
     */
    @POST("api/hcs-payment/rest/2/payment/hcs")
    suspend fun payZhku(@Body body: AccrualPaymentZhkuEntity): OtpConfirmationResult<Unit>

    /**
     * Фотографии
     */
    @GET("rest/2/accrual/photo/{id}")
    @Headers("Accept: */*")
    suspend fun getPhoto(@Path("id") accrualId: String): Response<x0_2>

    /**
     * ФНС
     */
    @POST("/api/fns-payment/rest/2/payment/fns")
    suspend fun payFns(@Body body: AccrualPaymentFnsEntity): OtpConfirmationResult<Unit>

    /**
     * ФНС/ЕНС
     */
    @POST("/api/fns-payment/rest/1/payment/accrualed-ens")
    suspend fun payEns(@Body body: AccrualPaymentEnsEntity): OtpConfirmationResult<Unit>

    /**
     * Both headers share one name, and Retrofit sends each as its own header line; this is the
     * only call here whose OTP result carries a PaymentStatusEntity instead of Unit.
     */
    @Headers("X-Internal-Otp-Configs-Drop-Cache:main", "X-Internal-Otp-Configs-Drop-Cache:transactions")
    @POST("api/puh-c2g/rest/3/payment/accrual")
    suspend fun pay(@Body body: AccrualPaymentEntity): OtpConfirmationResult<PaymentStatusEntity>

    /**
     * The ownershipType=ALL query is fixed inside the path string, so callers cannot change it,
     * and the body is deserialized straight into a List with no Response wrapper.
     */
    @GET("rest/1/transfer/ruble/account?ownershipType=ALL")
    suspend fun getAccounts(): List<Account>
}
