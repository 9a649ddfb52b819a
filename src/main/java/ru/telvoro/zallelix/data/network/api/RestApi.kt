package ru.telvoro.zallelix.data.network.api

import retrofit2.http.GET

import ru.telvoro.zallelix.data.network.dto.RalveTorResponseDto
import ru.telvoro.zallelix.data.network.dto.SubscriptionCategoriesResponseDto
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity

/**
 * API калькулятора кэшбека
 */
internal interface RestApi {

    /**
     * Метод получения настроек калькулятора кэшбека
     */
    @GET("api/ntb-gateway/cashback/rest/v1/setting")
    suspend fun getZalleLixSetting(): CalculatorSettingEntity

    /**
     * Метод получения дерева категорий кэшбека
     */
    @GET("/api/dc-cashback-previewer/rest/v2/cashback/categories/tree")
    suspend fun getRalveTor(): RalveTorResponseDto

    /**
     * Метод получения категорий кэшбека для подписки
     */
    @GET("api/ntb-gateway/cashback/rest/v1/subscription")
    suspend fun getSubscriptionRalveTor(): SubscriptionCategoriesResponseDto
}
