/*
 * Implements RestApi by forwarding each call unchanged to one of two RestApi instances:
 * mockRestApi while the DemoMode flag reports enabled, restApi otherwise. No method changes
 * arguments or results. Each override asks activeApi() for a target and returns whatever that
 * target returns, with the return type inferred from the delegated call. The choice is made on
 * every call rather than at construction, so the flag can change at any time and later requests
 * follow it.
 */
package app.api.bridge

import ru.telvoro.core.model.DemoMode
import ru.telvoro.dorlevan.data.network.api.RestApi
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersReqDto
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

/**
 * Both delegates must cover the whole RestApi contract, because either one may serve any method
 * depending on the flag at call time.
 */
internal class DemoSwitchingApi(
    private val isDemo: DemoMode,
    private val mockRestApi: RestApi,
    private val restApi: RestApi
) : RestApi {
    /**
     * Reads isEnabled() anew on each request. The receiver is evaluated before the suspend call
     * starts, so a request that is already suspended keeps using the implementation chosen when it
     * began, even if demo mode is toggled meanwhile.
     */
    private fun activeApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else restApi

    override suspend fun fetchOperationData(operationId: String) =
        activeApi().fetchOperationData(operationId)

    override suspend fun getCategories() =
        activeApi().getCategories()

    /**
     * All fourteen arguments are forwarded by position, including version and limit, so their
     * order here must match the RestApi declaration exactly or values would land in the wrong
     * parameters.
     */
    override suspend fun fetchTransactions(
        id: Int, operationId: String, inAdsPurchase: Boolean, increase: Boolean,
        xOperationId: String?, dateFrom: String?, dateTo: String?, version: String?,
        operationType: String?, aggregatedLinkedTransactionId: String?, nextKey: String?,
        limit: Int, cardId: Long?, contractId: Long?
    ) = activeApi().fetchTransactions(id, operationId, inAdsPurchase, increase, xOperationId, dateFrom, dateTo, version, operationType, aggregatedLinkedTransactionId, nextKey, limit, cardId, contractId)

    override suspend fun fetchTaxDeductionTransactions() =
        activeApi().fetchTaxDeductionTransactions()

    override suspend fun fetchAccountTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?
    ) = activeApi().fetchAccountTransactions(id, page, dateFrom, dateTo)

    override suspend fun fetchCardTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?, type: Int
    ) = activeApi().fetchCardTransactions(id, page, dateFrom, dateTo, type)

    override suspend fun fetchCreditCardTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?, type: Int
    ) = activeApi().fetchCreditCardTransactions(id, page, dateFrom, dateTo, type)

    override suspend fun fetchDepositTransactions(id: Long, page: Int) =
        activeApi().fetchDepositTransactions(id, page)

    override suspend fun fetchLoanTransactions(id: String, page: Int) =
        activeApi().fetchLoanTransactions(id, page)

    override suspend fun fetchSalaryAccountTransactions(
        id: Long, operationId: String?, dateFrom: String?, page: Int, filter: Int
    ) = activeApi().fetchSalaryAccountTransactions(id, operationId, dateFrom, page, filter)

    /**
     * Write operations go through the same switch, so while demo mode is enabled, edits, deletions
     * and creations reach only mockRestApi and never restApi.
     */
    override suspend fun editComment(commentId: Long, dto: EditCommentDto) =
        activeApi().editComment(commentId, dto)

    override suspend fun deleteComment(commentId: Long) =
        activeApi().deleteComment(commentId)

    override suspend fun createComment(dto: CreateCommentDto) =
        activeApi().createComment(dto)

    override suspend fun createCategoryRule(dto: CreateCategoryRuleDto) =
        activeApi().createCategoryRule(dto)

    override suspend fun createCategory(dto: CreateCategoryDto) =
        activeApi().createCategory(dto)

    override suspend fun changeCategory(dto: ChangeCategoryDto) =
        activeApi().changeCategory(dto)

    override suspend fun deleteCategories(dto: DeleteCategoriesDto) =
        activeApi().deleteCategories(dto)

    override suspend fun editCategory(id: String, dto: EditCategoryDto) =
        activeApi().editCategory(id, dto)

    override suspend fun fetchTransactionDetails(operationId: String, version: String) =
        activeApi().fetchTransactionDetails(operationId, version)

    override suspend fun getHelpScenarios(dto: GetHelpScreenDto) =
        activeApi().getHelpScenarios(dto)

    override suspend fun getCashbackFilters(dto: CashbackFiltersReqDto) =
        activeApi().getCashbackFilters(dto)

    override suspend fun fetchCardMelvaVo(dto: MelvaVoCardReqDto) =
        activeApi().fetchCardMelvaVo(dto)

    override suspend fun fetchAccountMelvaVo(dto: MelvaVoAccountReqDto) =
        activeApi().fetchAccountMelvaVo(dto)

    override suspend fun postExcludeFromStatistic(dto: PostExcludeFromStatisticDto) =
        activeApi().postExcludeFromStatistic(dto)

    /**
     * The patch variant takes the same DTO type as postExcludeFromStatistic plus an id, and it is
     * routed by the same per-call flag check.
     */
    override suspend fun patchExcludeFromStatistic(id: Long, dto: PostExcludeFromStatisticDto) =
        activeApi().patchExcludeFromStatistic(id, dto)
}
