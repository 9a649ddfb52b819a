package ru.telvoro.authentication.data.network.api

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url
import ru.telvoro.authentication.data.network.dto.ChainResponseDto
import ru.telvoro.authentication.data.network.dto.SetPasswordDto
import ru.telvoro.authentication.domain.entity.AuthorizeResponseEntity
import ru.telvoro.authentication.domain.entity.AwaitTimeEntity
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.authentication.domain.entity.RemoteConfigsEntity
import ru.telvoro.authentication.domain.entity.TokenResponseEntity

/**
 * Not intended for use outside of the Authentication feature module
 */
internal interface RestApi {

    /**
     * Retrieves remote configuration
     *
     * GET api/raif-id/.well-known/oauth-authorization-server
     */
    @GET("api/raif-id/.well-known/oauth-authorization-server")
    suspend fun getRemoteConfigs(): RemoteConfigsEntity?

    /**
     * Retrieves JSON Web Key Set (JWKS)
     *
     * GET (dynamic URL)
     */
    @GET
    suspend fun getJwks(
        @Url url: String
    ): String?

    /**
     * Requests OTP
     *
     * POST (dynamic URL)
     */
    @POST
    suspend fun requestOtp(
        @Url url: String,
        @Header("X-Auth-Session") xAuthSession: String?
    ): AwaitTimeEntity?

    /**
     * Registers user
     *
     * POST user/register
     */
    @POST("user/register")
    suspend fun registerUser(
        @Header("Authorization") authorization: String?,
        @Body details: GuestRegistrationDetailsEntity
    )

    /**
     * Performs an authentication chain step (sends X-Signature header)
     *
     * POST (dynamic URL)
     */
    @FormUrlEncoded
    @POST
    suspend fun chain(
        @Url url: String,
        @Header("X-Auth-Session") xAuthSession: String?,
        @Header("X-Signature") xSignature: String?,
        @FieldMap params: Map<String, String>
    ): ChainResponseDto?

    /**
     * Authorizes user (form data)
     *
     * POST (dynamic URL)
     */
    @FormUrlEncoded
    @POST
    suspend fun authorize(
        @Url url: String,
        @Header("X-Auth-Session") xAuthSession: String?,
        @FieldMap params: Map<String, String>
    ): AuthorizeResponseEntity?

    /**
     * Authorizes user via token (form data)
     *
     * POST (dynamic URL)
     */
    @FormUrlEncoded
    @POST
    suspend fun token(
        @Url url: String,
        @Header("Authorization") authorization: String?,
        @FieldMap params: Map<String, String>
    ): TokenResponseEntity?

    /**
     * Sets user password
     *
     * POST api/credential/credentials/password/user
     */
    @POST("api/credential/credentials/password/user")
    suspend fun setUserPassword(
        @Header("Authorization") authorization: String?,
        @Body dto: SetPasswordDto
    )
}
