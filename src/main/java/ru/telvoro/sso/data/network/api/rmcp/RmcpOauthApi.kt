/*
 * Declares a Retrofit service for setting and changing passwords, reading user details and
 * registering users. The ${true} template makes the fixed header value on changePasswordOtp the
 * constant string true.
 */
package ru.telvoro.sso.data.network.api.rmcp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sso.data.network.dto.SetPasswordRequestDto
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity
import ru.telvoro.sso.domain.entity.SetPasswordResponseEntity
import ru.telvoro.sso.domain.entity.UserDetailsResponseEntity
import ru.telvoro.sso.domain.entity.UserRegistrationDetailsEntity

interface RmcpOauthApi {

    /**
     * The nullable return type lets Retrofit return null rather than fail when the response has no
     * body.
     */
    @POST("id/oauth/credentials/register")
    suspend fun setPassword(@Body dto: SetPasswordRequestDto): SetPasswordResponseEntity?

    @POST("id/oauth/credentials/password")
    @Headers(value = ["X-Internal-Otp-Configs-Close-On-Success:${true}"])
    suspend fun changePasswordOtp(@Body param: ProfileCredentialsEntity): OtpConfirmationResult<AuthResponseEntity>

    /**
     * The leading slash resolves this path from the host root, dropping any path segment of the
     * base URL.
     */
    @GET("/user/details")
    suspend fun getUserDetails(): UserDetailsResponseEntity

    @POST("user/register")
    suspend fun registerUser(@Body body: UserRegistrationDetailsEntity)
}
