/*
 * Declares a Retrofit service for OAuth endpoints, where each suspend method makes one HTTP call
 * and returns the decoded body, and Retrofit throws an HttpException on a non-2xx status. Every
 * token overload posts to oauth/id/token, so the AuthEntity subtype passed as body picks the
 * request shape and return type: Email, Login and Phone yield an MfaTokenEntity, the rest an
 * AuthResponseEntity. That MfaTokenEntity is also the body type for getEmailForRecovery and
 * otpSend.
 */
package ru.telvoro.sso.data.network.api.oauth

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsResponse
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.EmailEntity
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntityV3
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity

interface RestApi {
    @POST("oauth/intent")
    suspend fun getIntentToken(@Body params: IntentRefreshEntity): IntentTokenEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.RefreshToken): AuthResponseEntity

    /**
     * Uses the v3 token path, unlike recoveryAccessViaEmail below, and returns the v3 MFA token
     * type.
     */
    @POST("oauth/id/v3/token")
    suspend fun sendOtpCodeForRecoveryByEmail(@Body params: AuthEntity.RecoveryAccessViaEmail): MfaTokenEntityV3;

    /**
     * Posts to the same path as the token overloads; only its AccessViaEmail body sets this
     * request apart.
     */
    @POST("oauth/id/token")
    suspend fun recoveryAccessViaEmail(@Body params: AuthEntity.AccessViaEmail): MfaTokenEntity;

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Email): MfaTokenEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Login): MfaTokenEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Phone): MfaTokenEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Password): AuthResponseEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.CodeWord): AuthResponseEntity

    /**
     * Retrofit leaves out the X-Signature header when base64signature is null, so the SMS request
     * can go out without it.
     */
    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Sms, @Header("X-Signature") base64signature: String?): AuthResponseEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.Card): AuthResponseEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.CardPan): AuthResponseEntity

    /**
     * Same path and body type as token(AuthEntity.Password); it needs its own name because Kotlin
     * rejects two functions with identical signatures.
     */
    @POST("oauth/id/token")
    suspend fun changeCardPassword(@Body params: AuthEntity.Password): AuthResponseEntity

    /**
     * Same Password body as changeCardPassword, but sent to the v3 token path.
     */
    @POST("oauth/id/v3/token")
    suspend fun changePasswordAfterRecoveryByEmail(@Body params: AuthEntity.Password): AuthResponseEntity

    @POST("oauth/id/recovery/email")
    suspend fun getEmailForRecovery(@Body params: MfaTokenEntity): EmailEntity

    @POST("oauth/mfa/otp/send")
    suspend fun otpSend(@Body params: MfaTokenEntity): AwaitTimeEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.MfaUsernamePassword): AuthResponseEntity

    @POST("oauth/id/token")
    suspend fun token(@Body params: AuthEntity.ExchangeToken): AuthResponseEntity

    @POST("oauth/id/digital/card/v1/access/via/email/checkup")
    suspend fun checkForAvailableEmails(@Body request: CheckForAvailableEmailsRequest): CheckForAvailableEmailsResponse

    @POST("oauth/id/digital/card/v1/access/email/non/uniq/phone")
    suspend fun recoveryByEmail(@Body request: RecoveryByEmailRequest): RecoveryByEmailResponse

    @POST("oauth/id/fullLogout")
    suspend fun logoutFull(@Body token: LogoutTokenEntity)

    /**
     * The auth string is sent verbatim as the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @POST("oauth/id/logout")
    suspend fun logout(@Header("Authorization") auth: String)

    /**
     * This POST and the PUT below target the same path with identical parameters; only the HTTP
     * method differs.
     */
    @POST("oauth/credentials")
    suspend fun changePassword(@Header("Authorization") auth: String, @Body param: ProfileCredentialsEntity): AuthResponseEntity

    @PUT("oauth/credentials")
    suspend fun putChangePassword(@Header("Authorization") auth: String, @Body param: ProfileCredentialsEntity): AuthResponseEntity
}
