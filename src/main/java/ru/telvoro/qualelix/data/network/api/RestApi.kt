/*
 * Describes Retrofit endpoints under api/premium-bonus for balance, history, gifts, tasks, cycle
 * restart, counter reset, main info, ghost gifts and carousel. Every GET returns a nullable type.
 * buyGift is the only POST that returns a value, while restartCycle, unsetCounter and the PATCH
 * refuseGhostGifts return Unit. Tasks have two endpoints: the v2 one returns a DTO, and the v3
 * one, whose path ends in a slash, returns an entity.
 */
package ru.telvoro.qualelix.data.network.api

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.qualelix.data.network.dto.BalanceDto
import ru.telvoro.qualelix.data.network.dto.TasksInfoDto
import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity
import ru.telvoro.qualelix.domain.entity.CarouselEntity
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.entity.GiftToBuyInfoEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.SpecialTaskEntity
import ru.telvoro.qualelix.domain.entity.TasksInfoEntity

@Suppress("KDocMissingDocumentation")
interface RestApi {
    /**
     * Returns a DTO, unlike most endpoints here, which return domain entities directly; only
     * getTasksInfo does the same.
     */
    @GET("api/premium-bonus/balance")
    suspend fun getBalance(): BalanceDto?

    @GET("api/premium-bonus/history")
    suspend fun getBalanceHistory(): BalanceHistoryEntity?

    @GET("api/premium-bonus/v2/gift/open")
    suspend fun getGiftInfo(@Query("clientGiftId") giftId: Int): GiftEntity?

    @GET("api/premium-bonus/v2/gift/info")
    suspend fun getGiftToBuyInfo(@Query("giftName") giftName: String): GiftToBuyInfoEntity?

    @GET("api/premium-bonus/v2/task")
    suspend fun getTasksInfo(): TasksInfoDto?

    @GET("api/premium-bonus/v3/task/")
    suspend fun getTasksInfoV3(): TasksInfoEntity?

    @GET("api/premium-bonus/restart-cycle/task")
    suspend fun getRestartCycleTask(@Query("name") name: String): SpecialTaskEntity?

    @POST("api/premium-bonus/v2/gift/buy")
    suspend fun buyGift(
        @Query("giftName") giftName: String,
    ): GiftEntity?

    @POST("api/premium-bonus/counter-reset")
    suspend fun unsetCounter()

    /**
     * Takes no parameters and returns Unit, so a caller learns only whether the call completed or
     * threw.
     */
    @POST("api/premium-bonus/restart-cycle")
    suspend fun restartCycle()

    /**
     * Uses a v2 path, as the gift, task and entry-point endpoints do.
     */
    @GET("api/premium-bonus/v2/main")
    suspend fun getMainInfo(): MainInfoEntity?

    @GET("api/premium-bonus/gift/ghost")
    suspend fun getGhostGiftInfo(): GhostGiftEntity?

    @PATCH("api/premium-bonus/gift/ghost/refused")
    suspend fun refuseGhostGifts()

    /**
     * Reads carousel data from the v2 entry-point path, not from a path named after the carousel.
     */
    @GET("api/premium-bonus/v2/entry-point")
    suspend fun getCarouselInfo(): CarouselEntity?
}
