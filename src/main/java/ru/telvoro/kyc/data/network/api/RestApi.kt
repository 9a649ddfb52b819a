/*
 * Retrofit interface for the KYC verification backend. It loads the application info, the
 * questionnaire data, the user's details and the verification check, and it posts reject or
 * approve decisions. Every call is a suspend function, so it must run inside a coroutine, and the
 * response body is deserialized into the declared return type. The user-details call uses a path
 * outside /api/kyc-verification, unlike the others. Only the two POST calls return
 * OtpConfirmationResult and carry fixed internal OTP config headers.
 */
package ru.telvoro.kyc.data.network.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.kyc.domain.entity.ApplicationInfoEntity
import ru.telvoro.kyc.domain.entity.UserDetailsEntity
import ru.telvoro.kyc.domain.entity.UserDetailsResponseEntity
import ru.telvoro.kyc.domain.entity.VerificationCheckEntity

interface RestApi {

    /**
     * Загрузка информации об анкете.
     */
    @GET(value = "/api/kyc-verification/rest/1/application")
    suspend fun getApplicationInfoEntity(): ApplicationInfoEntity

    /**
     * Загрузка анкетных данных.
     */
    @GET(value = "/api/kyc-verification/rest/1/customer")
    suspend fun getKycVerificationTemporaryCustomerInfo(): UserDetailsEntity

    /**
     * Загрузка данных пользователя.
     */
    @GET(value = "/api/rmcp-user/details")
    suspend fun getKycVerificationCustomerInfo(): UserDetailsResponseEntity

    /**
     * Отклонение клиентских данных.
     */
    @Headers(
        value = [
            "X-Internal-Otp-Configs-Close-On-Success:true",
            "X-Internal-Otp-Configs-Silent-Confirmation:true"
        ]
    )
    /**
     * Sends no request body. Both header values are static, go out with every call, and match
     * those on approve.
     */
    @POST(value = "/api/kyc-verification/rest/1/application/reject")
    suspend fun rejectCustomerInfo(): OtpConfirmationResult<Unit>

    /**
     * Подтверждение анкеты.
     */
    @Headers(
        value = [
            "X-Internal-Otp-Configs-Close-On-Success:true",
            "X-Internal-Otp-Configs-Silent-Confirmation:true"
        ]
    )
    /**
     * Uses the same header pair as reject, and only the path differs, so a change to either header
     * list should be mirrored in the other.
     */
    @POST(value = "/api/kyc-verification/rest/1/application/approve")
    suspend fun confirmCustomerInfo(): OtpConfirmationResult<Unit>

    /**
     * Проверка статуса верификации.
     */
    @GET(value = "/api/kyc-verification/rest/1/application/check")
    suspend fun getKycVerificationCheckEntity(): VerificationCheckEntity
}
