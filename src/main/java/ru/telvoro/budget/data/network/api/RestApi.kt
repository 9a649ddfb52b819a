/*
 * Retrofit declaration of the budget HTTP endpoints, all under api/rths-history; Retrofit
 * generates the implementation, and every method is a suspend function, so calls must be made from
 * a coroutine.
 */
package ru.telvoro.budget.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.entity.OtherCategoriesEntity
import ru.telvoro.budget.domain.entity.StoryEntity

interface RestApi {

    @GET("api/rths-history/v1/budget")
    suspend fun getBudget(): BudgetEntity

    /**
     * Creating and editing a budget send the same CreateBudgetEntity body, the first with POST and
     * the second with PUT, and neither reads a response body.
     */
    @POST("api/rths-history/v1/budget")
    suspend fun createBudget(@Body body: CreateBudgetEntity)

    @PUT("api/rths-history/v1/budget")
    suspend fun editBudget(@Body body: CreateBudgetEntity)

    @GET("api/rths-history/v1/budget/average-expenses")
    suspend fun getAverageExpenses(): AverageExpensesEntity

    /**
     * The flag travels only as the query parameter, for example enabled=true, with no request
     * body.
     */
    @PUT("api/rths-history/v1/budget/notification")
    suspend fun toggleNotification(@Query("enabled") enabled: Boolean)

    /**
     * Takes no identifier and uses the same path as the budget GET, POST and PUT.
     */
    @DELETE("api/rths-history/v1/budget")
    suspend fun deleteBudget()

    /**
     * The name=budget query is fixed in the path string rather than passed as a method parameter.
     */
    @GET("api/rths-history/onboarding/story?name=budget")
    suspend fun getOnboardingStory(): StoryEntity

    @GET("api/rths-history/v1/budget/category/others")
    suspend fun getOthersCategories(): OtherCategoriesEntity
}
