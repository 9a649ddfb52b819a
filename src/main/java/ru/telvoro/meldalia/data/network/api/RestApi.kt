/*
 * Declares Retrofit endpoints for a replenishment service. They read an account's replenishment
 * settings and read and save regular, rounding and cashback replenishments. They also switch those
 * replenishments' activation and do the same for items keyed by a String brasaVoId. Every method
 * is a suspend function: Retrofit builds the request from the annotation's HTTP method and path,
 * substitutes @Path values and serializes @Body objects. Versioned variants (v1, v2, v3) of some
 * resources sit side by side, and the caller picks one. All paths begin with "/", so Retrofit
 * resolves them against the base URL's host and drops any path segment of the base URL.
 */
package ru.telvoro.meldalia.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.domain.entity.MeldaLiaV3Entity
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentSuccessEntity
import ru.telvoro.meldalia.domain.entity.cashback.ActiveCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.cashback.CreateCashbackReplenishmentResponseEntity
import ru.telvoro.meldalia.domain.entity.cashback.BrasaVoCashbackReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.ActiveRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoDeactivateReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.BrasaVoRegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentEntity
import ru.telvoro.meldalia.domain.entity.regular.RegularReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.ActiveRoundingReplenishmentRequestEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsEntity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentDetailsV2Entity
import ru.telvoro.meldalia.domain.entity.rounding.RoundingReplenishmentSaveRequestEntity
import ru.telvoro.meldalia.domain.entity.widget.ActivatedMeldaLiaEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    /**
     * accountId is turned into its decimal string and URL-encoded into the path. For a suspend
     * Retrofit call, any non-2xx status throws HttpException instead of returning an entity.
     */
    @GET("/api/rcss-meldalia/api/v2/replenishments/active/{accountId}")
    suspend fun getActivetedMeldaLia(@Path("accountId") accountId: Long): ActivatedMeldaLiaEntity

    @GET("/api/rcss-meldalia/api/v2/replenishments/{accountId}")
    suspend fun getMeldaLia(@Path("accountId") accountId: Long): MeldaLiaEntity

    /**
     * Same path shape as getMeldaLia, but under v3 and mapped to MeldaLiaV3Entity, so switching
     * versions also changes the type the caller handles.
     */
    @GET("/api/rcss-meldalia/api/v3/replenishments/{accountId}")
    suspend fun getMeldaLiaV3(@Path("accountId") accountId: Long): MeldaLiaV3Entity

    /**
     * With no id, this reads the URL that saveRegularReplenishment writes with PUT, and
     * getRegularReplenishment appends an id segment to the same path.
     */
    @GET("/api/rcss-meldalia/api/v1/replenishments/regular")
    suspend fun getInitialRegularReplenishment(): RegularReplenishmentEntity

    @GET("/api/rcss-meldalia/api/v1/replenishments/rounding")
    suspend fun getInitialRoundingReplenishmentDetails(): RoundingReplenishmentDetailsEntity

    /**
     * The v1 and v2 rounding detail calls return different entity types.
     */
    @GET("/api/rcss-meldalia/api/v2/replenishments/rounding")
    suspend fun getInitialRoundingReplenishmentDetailsV2(): RoundingReplenishmentDetailsV2Entity

    /**
     * brasaVoId is a String that is URL-encoded before substitution, so a slash in it stays inside
     * one path segment. The response type matches getMeldaLia.
     */
    @GET("/api/rcss-meldalia/api/v1/replenishments/brasavo/{brasaVoId}")
    suspend fun getBrasaVoMeldaLia(@Path("brasaVoId") brasaVoId: String): MeldaLiaEntity

    @GET("/api/rcss-meldalia/api/v1/replenishments/regular/{id}")
    suspend fun getRegularReplenishment(@Path("id") id: Long): RegularReplenishmentEntity

    @GET("/api/rcss-meldalia/api/v1/replenishments/rounding/{id}")
    suspend fun getRoundingReplenishmentDetails(@Path("id") id: Long): RoundingReplenishmentDetailsEntity

    @GET("/api/rcss-meldalia/api/v1/replenishments/brasavo/{brasaVoId}/regular")
    suspend fun getBrasaVoRegularReplenishment(@Path("brasaVoId") brasaVoId: String): RegularReplenishmentEntity

    @GET("/api/rcss-meldalia/api/v2/replenishments/rounding/{id}")
    suspend fun getRoundingReplenishmentDetailsV2(@Path("id") id: Long): RoundingReplenishmentDetailsV2Entity

    /**
     * Unlike createCashbackReplenishment, this returns OtpConfirmationResult<Unit>, a confirmation
     * result rather than a created entity.
     */
    @POST("/api/rcss-meldalia/api/v1/replenishments/brasavo/cashback")
    suspend fun createBrasaVoCashbackReplenishment(
        @Body entity: BrasaVoCashbackReplenishmentRequestEntity
    ): OtpConfirmationResult<Unit>

    /**
     * Both deactivate calls send the same BrasaVoDeactivateReplenishmentEntity body. With no
     * declared return type, the response body is discarded.
     */
    @POST("/api/rcss-meldalia/api/v1/replenishments/brasavo/cashback/deactivate")
    suspend fun deactivateBrasaVoCashbackReplenishment(@Body body: BrasaVoDeactivateReplenishmentEntity)

    @POST("/api/rcss-meldalia/api/v1/replenishments/brasavo/regular/deactivate")
    suspend fun deactivateBrasaVoRegularReplenishment(@Body body: BrasaVoDeactivateReplenishmentEntity)

    @POST("/api/rcss-meldalia/api/v1/replenishments/brasavo/regular")
    suspend fun saveBrasaVoRegularReplenishment(@Body body: BrasaVoRegularReplenishmentRequestEntity): OtpConfirmationResult<Unit>

    /**
     * Fetches the group list with POST, because the request entity travels as the serialized body
     * rather than as path values.
     */
    @POST("/api/rcss-meldalia/api/v1/replenishment-groups")
    suspend fun getGroupMeldaLia(@Body groupReplenishments: GroupReplenishmentRequestEntity): GroupReplenishmentsEntity

    /**
     * Each activation PATCH puts the replenishment id in the path and the request entity in the
     * body. It returns Unit on success and throws on a non-2xx status.
     */
    @PATCH("/api/rcss-meldalia/api/v1/replenishments/cashback/{id}/activate")
    suspend fun changeCashbackActivation(
        @Path("id") id: Long,
        @Body body: ActiveCashbackReplenishmentRequestEntity
    )

    @PATCH("/api/rcss-meldalia/api/v1/replenishments/regular/{id}/activate")
    suspend fun changeRegularActivation(
        @Path("id") id: Long,
        @Body body: ActiveRegularReplenishmentRequestEntity
    )

    @PATCH("/api/rcss-meldalia/api/v1/replenishments/rounding/{id}/activate")
    suspend fun changeRoundingActivation(
        @Path("id") id: Long,
        @Body body: ActiveRoundingReplenishmentRequestEntity
    )

    @POST("/api/rcss-meldalia/api/v1/replenishments/cashback")
    suspend fun createCashbackReplenishment(@Body body: CreateCashbackReplenishmentRequestEntity): CreateCashbackReplenishmentResponseEntity

    /**
     * Saves use PUT on the path without an id segment and return ReplenishmentSuccessEntity.
     */
    @PUT("/api/rcss-meldalia/api/v1/replenishments/regular")
    suspend fun saveRegularReplenishment(@Body req: RegularReplenishmentRequestEntity): ReplenishmentSuccessEntity

    @PUT("/api/rcss-meldalia/api/v1/replenishments/rounding")
    suspend fun saveRoundingReplenishment(@Body body: RoundingReplenishmentSaveRequestEntity): ReplenishmentSuccessEntity

    /**
     * Sends the same RoundingReplenishmentSaveRequestEntity as the v1 save; only the version
     * segment of the path differs.
     */
    @PUT("/api/rcss-meldalia/api/v2/replenishments/rounding")
    suspend fun saveRoundingReplenishmentV2(@Body body: RoundingReplenishmentSaveRequestEntity): ReplenishmentSuccessEntity
}
