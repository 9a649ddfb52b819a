package ru.telvoro.dorlevan.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersReqDto
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.data.network.dto.MelvaVoAccountReqDto
import ru.telvoro.dorlevan.data.network.dto.MelvaVoCardReqDto
import ru.telvoro.dorlevan.data.network.dto.ChangeCategoryDto
import ru.telvoro.dorlevan.data.network.dto.CreateCategoryDto
import ru.telvoro.dorlevan.data.network.dto.CreateCategoryRuleDto
import ru.telvoro.dorlevan.data.network.dto.CreateCommentDto
import ru.telvoro.dorlevan.data.network.dto.DeleteCategoriesDto
import ru.telvoro.dorlevan.data.network.dto.EditCategoryDto
import ru.telvoro.dorlevan.data.network.dto.EditCommentDto
import ru.telvoro.dorlevan.data.network.dto.GetHelpScreenDto
import ru.telvoro.dorlevan.data.network.dto.PostExcludeFromStatisticDto
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity

/**
 * API
 */
internal interface RestApi {

    /**
     * История операций - Операции
     */
    @GET("rths/history/v2/transactions")
    suspend fun fetchTransactions(
        @Query("page") page: Int,
        @Query("filterType") operationType: String,
        @Query("withoutTransfers") withoutTransfers: Boolean,
        @Query("excludeFromStatistics") excludeFromStatistics: Boolean,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("categoryType") categoryType: String? = null,
        @Query("subCategoryName") subCategoryName: String? = null,
        @Query("accountIds") accountIds: String? = null,
        @Query("cardIds") cardIds: String? = null,
        @Query("size") size: Int = 25,
        @Query("minAmount") minAmount: Long? = null,
        @Query("maxAmount") maxAmount: Long? = null,
    ): TransactionsEntity

    /**
     * История операций - Счет
     */
    @GET("rths/history/v2/transactions/account/{accountId}?size=25")
    suspend fun fetchAccountTransactions(
        @Path("accountId") accountId: Long,
        @Query(value = "page") page: Int,
        @Query(value = "from") from: String? = null,
        @Query(value = "to") to: String? = null,
    ): TransactionsEntity

    /**
     * История операций - Карта
     */
    @GET("rths/history/v2/transactions/card/{cardId}")
    suspend fun fetchCardTransactions(
        @Path("cardId") cardId: Long,
        @Query(value = "page") page: Int,
        @Query(value = "from") from: String? = null,
        @Query(value = "to") to: String? = null,
        @Query(value = "size") size: Int = 25,
    ): TransactionsEntity

    /**
     * История операций 2.0 - Детальная информация по операции
     */
    @GET("rths/history/v2/transactions/details")
    suspend fun fetchTransactionDetails(
        @Query("idType") idType: String,
        @Query("idValue") idValue: String,
    ): TransactionEntity

    /**
     * Кредитки - Все операции
     */
    @GET("rths/history/v2/transactions/credit-cards/{cardId}")
    suspend fun fetchCreditCardTransactions(
        @Path(value = "cardId") cardId: Long,
        @Query(value = "page") page: Int,
        @Query(value = "from") from: String? = null,
        @Query(value = "to") to: String? = null,
        @Query(value = "size") size: Int = 25,
    ): TransactionsEntity

    /**
     * Зарплатный счет - Операции
     */
    @GET("api/bk-ro-salary-account/api/v1/salary/account/{accountId}/transaction")
    suspend fun fetchSalaryAccountTransactions(
        @Path(value = "accountId") accountId: Long,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query(value = "page") page: Int,
        @Query(value = "size") size: Int,
    ): TransactionsEntity

    /**
     * Депозиты - операции
     */
    @GET("rths/history/v2/transactions/deposit/{depositId}?size=25")
    suspend fun fetchDepositTransactions(
        @Path("depositId") depositId: Long,
        @Query("page") page: Int,
    ): TransactionsEntity

    /**
     * Кредиты - операции
     */
    @GET("rths/history/v2/transactions/loan/{loanId}?size=25")
    suspend fun fetchLoanTransactions(
        @Path("loanId") loanId: String,
        @Query("page") page: Int,
    ): TransactionsEntity

    /**
     * История операций - справочник категорий
     */
    @GET("/api/rths-history/v1/categories")
    suspend fun getCategories(): CategoriesEntity

    /**
     * История операций - Кэшбэк - Операции по счету
     */
    @POST("/api/rlms-calculator/v2/account/cashback/transactions")
    suspend fun fetchAccountMelvaVo(
        @Body body: MelvaVoAccountReqDto,
    ): TransactionsEntity

    /**
     * История операций - Кэшбэк - Фильтры для кэшбэка
     */
    @POST("/api/rlms-calculator/v2/cashback/transactions/filters")
    suspend fun getCashbackFilters(
        @Body body: CashbackFiltersReqDto,
    ): CashbackFiltersResponseDto

    /**
     * История операций - Кэшбэк - Операции по карте
     */
    @POST("/api/rlms-calculator/v2/card/cashback/transactions")
    suspend fun fetchCardMelvaVo(
        @Body body: MelvaVoCardReqDto,
    ): TransactionsEntity

    /**
     * Удалить категории
     */
    @HTTP(method = "DELETE", path = "/api/rths-history/v1/categories", hasBody = true)
    suspend fun deleteCategories(@Body body: DeleteCategoriesDto)

    /**
     * Создать категорию
     */
    @POST("/api/rths-history/v1/categories")
    suspend fun createCategory(@Body body: CreateCategoryDto)

    /**
     * Редактировать категорию
     */
    @PUT("/api/rths-history/v1/categories/{categoryId}")
    suspend fun editCategory(
        @Path("categoryId") categoryId: String,
        @Body body: EditCategoryDto,
    )

    /**
     * Налоговый вычет - операции
     */
    @GET("/api/tax-deduction/v1/tax-deduction/transactions")
    suspend fun fetchTaxDeductionTransactions(): TransactionsEntity

    /**
     * Изменить категорию
     */
    @POST("rths/history/v2/transactions/categories/v2")
    suspend fun changeCategory(@Body request: ChangeCategoryDto)

    /**
     * Создание правила категории
     */
    @POST("rths/history/v2/transactions/categories/rules")
    suspend fun createCategoryRule(@Body request: CreateCategoryRuleDto)

    /**
     * Запрос на исключение операции из статистики
     */
    @POST("rths/history/v2/transactions/options/v2/{id}/exclude-from-statistics")
    suspend fun patchExcludeFromStatistic(@Path("id") id: Long, @Body request: PostExcludeFromStatisticDto)

    /**
     * Создание выключения операции из статистики
     */
    @POST("rths/history/v2/transactions/options/v2/exclude-from-statistics")
    suspend fun postExcludeFromStatistic(@Body request: PostExcludeFromStatisticDto): Long

    /**
     * Загрузка данных операции по полному адресу
     */
    @GET
    suspend fun fetchOperationData(
        @Url url: String,
    ): Response<ResponseBody>

    /**
     * Создание нового комментария
     */
    @POST("rths/history/v2/transactions/comments")
    suspend fun createComment(@Body request: CreateCommentDto): Long

    /**
     * Удаление комментария
     */
    @DELETE("rths/history/v2/transactions/comments/{id}")
    suspend fun deleteComment(@Path("id") id: Long)

    /**
     * Редактирование комментария
     */
    @PATCH("rths/history/v2/transactions/comments/{id}")
    suspend fun editComment(@Path("id") id: Long, @Body request: EditCommentDto)

    /**
     * Получить сценарии окна "Помощь"
     */
    @POST("api/client-faq/history/question")
    suspend fun getHelpScenarios(@Body request: GetHelpScreenDto): List<VeltaNoEntity>

}
