/*
 * Retrofit service holding the login endpoints, where each call posts its own request body and
 * decodes the same LoginResponse. loginUnauthorized and refreshUnauthorized form the anonymous
 * pair, and the refresh call takes UnauthorizedRefreshTokenRequest. The other calls differ by
 * endpoint and request type: loginRcap and loginRo share UserLoginRequest, while loginRi and
 * loginSelfEmployed each have their own type.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.brivilix3.data.network.model.request.InvestUserLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.OrganizationLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.SelfEmployedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedLoginRequest
import ru.telvoro.brivilix3.data.network.model.request.UnauthorizedRefreshTokenRequest
import ru.telvoro.brivilix3.data.network.model.request.UserLoginRequest
import ru.telvoro.brivilix3.data.network.model.response.LoginResponse

interface LoginApi {

    @POST("/mobile/channels/auth/anon-login/")
    suspend fun loginUnauthorized(@Body request: UnauthorizedLoginRequest): LoginResponse

    @POST("/mobile/channels/auth/anon-refresh/")
    suspend fun refreshUnauthorized(@Body request: UnauthorizedRefreshTokenRequest): LoginResponse

    @POST("/mobile/channels/auth/ri-login/")
    suspend fun loginRi(@Body request: InvestUserLoginRequest): LoginResponse

    /**
     * loginRboPlus and loginRbo take the same OrganizationLoginRequest, so only the method chosen
     * decides which endpoint is hit.
     */
    @POST("/mobile/channels/auth/rbo-plus-login/")
    suspend fun loginRboPlus(@Body body: OrganizationLoginRequest): LoginResponse

    @POST("/mobile/channels/auth/rbo-login/")
    suspend fun loginRbo(@Body body: OrganizationLoginRequest): LoginResponse

    @POST("/mobile/channels/auth/rcap-login/")
    suspend fun loginRcap(@Body body: UserLoginRequest): LoginResponse

    @POST("/mobile/channels/auth/login/")
    suspend fun loginRo(@Body body: UserLoginRequest): LoginResponse

    @POST("/mobile/channels/auth/self-employed-login/")
    suspend fun loginSelfEmployed(@Body body: SelfEmployedLoginRequest): LoginResponse

}
