package ru.telvoro.pririnix.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestV3Dto
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto
import ru.telvoro.pririnix.domain.entity.GoalCategoriesEntity
import ru.telvoro.pririnix.domain.entity.GoalChartEntity
import ru.telvoro.pririnix.domain.entity.GoalInfoEntity
import ru.telvoro.pririnix.domain.entity.GoalSuccessEntity
import ru.telvoro.pririnix.domain.entity.GoalsSummaryEntity
import ru.telvoro.pririnix.domain.entity.GoalsSummaryV3Entity
import ru.telvoro.pririnix.domain.entity.JobsCategoriesEntity
import ru.telvoro.pririnix.domain.entity.ProductEntity
import ru.telvoro.pririnix.domain.entity.ProductsEntity
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity

/**
 * API модуля целей
 */
interface RestApi {

    /**
     * Получить все настройки копилок клиента
     */
    @GET("/api/rcss-goals/api/v2/goals/summary")
    suspend fun getGoalsSummary(): GoalsSummaryEntity

    /**
     * Получить информацию по копилке
     */
    @GET("/api/rcss-goals/api/v2/goals/{goalId}")
    suspend fun getGoalInfo(@Path("goalId") goalId: Long): GoalInfoEntity

    /**
     * Получить все настройки копилок клиента (v3)
     */
    @GET("/api/rcss-goals/api/v3/goals/summary")
    suspend fun getGoalsSummaryV3(): GoalsSummaryV3Entity

    /**
     * Получить цель продукта
     */
    @GET("/api/rcss-goals/api/v2/goals")
    suspend fun getGoal(
        @Query("productId") productId: String,
        @Query("productType") productType: String,
    ): GoalDto

    /**
     * Получить продукты клиента с целями
     */
    @GET("/api/rcss-goals/api/v1/client/products")
    suspend fun getProductsWithGoal(): List<ProductEntity>

    /**
     * Сохранить настройки
     */
    @PUT("/api/rcss-goals/api/v2/goals")
    suspend fun saveSettings(@Body settings: GoalSettingsRequestDto)

    /**
     * Создать черновик настроек
     */
    @POST("/api/rcss-goals/api/v1/goals/draft")
    suspend fun saveGoalDraft(@Body draftSettings: GoalDraftSettingsRequestDto)

    /**
     * Создать копилку
     */
    @POST("/api/rcss-goals/api/v2/goals")
    suspend fun createSettings(@Body settings: GoalSettingsRequestDto): GoalSuccessEntity

    /**
     * Создать копилку (v3)
     */
    @POST("/api/rcss-goals/api/v3/goals")
    suspend fun createSettingsV3(@Body settings: GoalSettingsRequestV3Dto): GoalSuccessEntity

    /**
     * Удалить настройки цели продукта
     */
    @DELETE("/api/rcss-goals/api/v2/goals")
    suspend fun deleteSettings(
        @Query("productId") productId: String,
        @Query("productType") productType: String,
    )

    /**
     * Редактировать копилку
     */
    @PUT("/api/rcss-goals/api/v2/goals/{goalId}")
    suspend fun saveGoal(@Path("goalId") goalId: Long, @Body settings: GoalUpdateSettingsDto)

    /**
     * Удалить копилку
     */
    @DELETE("/api/rcss-goals/api/v2/goals/{goalId}")
    suspend fun deleteGoal(@Path("goalId") goalId: Long)

    /**
     * Получить категории
     */
    @GET("/api/rcss-goals/api/v1/categories")
    suspend fun getCategories(): GoalCategoriesEntity

    /**
     * Получить данные графиков накоплений
     */
    @GET("/api/rcss-goals/api/v2/goals/chart/{goalId}")
    suspend fun getChart(@Path("goalId") goalId: Long): GoalChartEntity

    /**
     * Получить привязанные к цели продукты/счета
     */
    @GET("/api/rcss-goals/api/v1/goals/{goalId}/products")
    suspend fun getProductsForGoal(@Path("goalId") goalId: Long): ProductsEntity

    /**
     * Сохранить привязанные к цели продукты/счета
     */
    @PUT("/api/rcss-goals/api/v1/goals/{goalId}/products")
    suspend fun setProductsForGoal(
        @Path("goalId") goalId: Long,
        @Body products: UpdatedProductsEntity,
    )

    /**
     * Получить категории работы
     */
    @GET("/api/rcss-goals/api/v1/jobs/routing")
    suspend fun getJobsCategories(): JobsCategoriesEntity

    /**
     * Получить подсказки для наименования цели
     */
    @GET("/api/rcss-goals/api/v1/hints")
    suspend fun getNameHints(): List<String>
}
