/*
 * Each call first tells the MockInterceptor which canned response to give for that RestApi method,
 * then makes the real call on the wrapped restApi and returns its result. Paged transaction and
 * MelvaVo fetches take their fixture from nextFixture. Its three flags form one cycle shared by
 * all of those methods, so the order of calls across screens decides which fixture each one gets.
 * Other reads always get one fixed fixture, and writes get a bare status. getHelpScenarios also
 * adds a delay and alternating failures.
 */
package app.api.bridge

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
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
 * Autotest implementation of [RestApi] that registers a mocked response for every call
 * with the autotest mocker and then delegates the call to [restApi].
 */
internal class MockTransactionHistoryApi(private val autoTestMocker: MockInterceptor, private val restApi: RestApi) : RestApi {

    /**
     * Starts true, so the first paged request this object ever serves gets the error fixture. It
     * is set back to true when a cycle ends.
     */
    private var firstCall = true
    /**
     * errorNext and emptyNext each let one error or empty fixture through per cycle. The firstCall
     * branch re-arms both, so their initial values only matter before that branch has run.
     */
    private var errorNext = true
    private var emptyNext = true

    // Interleaves error and empty list fixtures with the pages, then starts over after the last page.
    private fun nextFixture(page: Int): String =
        if (firstCall) {
            // Example with pages 0,0,0,1,1,2 gives: error, empty, page_1, error, page_2, empty.
            // The call after that returns error again whatever its page, because firstCall is true
            // once more.
            firstCall = false
            emptyNext = true
            errorNext = true
            "transactionhistory_v3_transactions_error_list.json"
        } else if (emptyNext) {
            // The empty fixture is served once, right after the opening error, whatever page is
            // requested.
            emptyNext = false
            "transactionhistory_v3_transactions_empty_list.json"
        } else if (page == 0) {
            "transactionhistory_v3_transactions_page_1.json"
        } else if (errorNext) {
            // Page 0 is checked before errorNext, so page 0 never gets the mid-cycle error. The
            // first request for any other page spends it instead.
            errorNext = false
            "transactionhistory_v3_transactions_error_list.json"
        } else if (page == 1) {
            "transactionhistory_v3_transactions_page_2.json"
        } else {
            // Once the mid-cycle error is spent, any page other than 0 or 1 ends the cycle with an
            // empty list, negative pages included.
            firstCall = true
            "transactionhistory_v3_transactions_empty_list.json"
        }

    /**
     * False means the next getHelpScenarios call will throw.
     */
    private var helpFailToggle = false

    // ── Read operations: answered with JSON fixtures ──

    override suspend fun fetchAccountMelvaVo(dto: MelvaVoAccountReqDto) =
        autoTestMocker.registerPathMock(restApi::fetchAccountMelvaVo)
            .respondOk(200, nextFixture(dto.page))
            .let { restApi.fetchAccountMelvaVo(dto) }

    /**
     * Uses one step of the shared nextFixture cycle per call. The registration result is the
     * receiver of let and is ignored, so registration always finishes before restApi is called.
     */
    override suspend fun fetchAccountTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?,
    ) = autoTestMocker.registerPathMock(restApi::fetchAccountTransactions)
        .respondOk(200, nextFixture(page))
        .let { restApi.fetchAccountTransactions(id, page, dateFrom, dateTo) }

    /**
     * The page number comes from the DTO, so MelvaVo requests advance the same cycle as the
     * transaction fetches.
     */
    override suspend fun fetchCardMelvaVo(dto: MelvaVoCardReqDto) =
        autoTestMocker.registerPathMock(restApi::fetchCardMelvaVo)
            .respondOk(200, nextFixture(dto.page))
            .let { restApi.fetchCardMelvaVo(dto) }

    override suspend fun fetchCardTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?, type: Int,
    ) = autoTestMocker.registerPathMock(restApi::fetchCardTransactions)
        .respondOk(200, nextFixture(page))
        .let { restApi.fetchCardTransactions(id, page, dateFrom, dateTo, type) }

    override suspend fun fetchCreditCardTransactions(
        id: Long, page: Int, dateFrom: String?, dateTo: String?, type: Int,
    ) = autoTestMocker.registerPathMock(restApi::fetchCreditCardTransactions)
        .respondOk(200, nextFixture(page))
        .let { restApi.fetchCreditCardTransactions(id, page, dateFrom, dateTo, type) }

    override suspend fun fetchDepositTransactions(id: Long, page: Int) =
        autoTestMocker.registerPathMock(restApi::fetchDepositTransactions)
            .respondOk(200, nextFixture(page))
            .let { restApi.fetchDepositTransactions(id, page) }

    override suspend fun fetchLoanTransactions(id: String, page: Int) =
        autoTestMocker.registerPathMock(restApi::fetchLoanTransactions)
            .respondOk(200, nextFixture(page))
            .let { restApi.fetchLoanTransactions(id, page) }

    /**
     * Uses a fixed fixture and leaves the nextFixture cycle untouched.
     */
    override suspend fun fetchOperationData(operationId: String) =
        autoTestMocker.registerPathMock(restApi::fetchOperationData)
            .respondOk(200, "transactionhistory_repeat_data.json")
            .let { restApi.fetchOperationData(operationId) }

    override suspend fun fetchSalaryAccountTransactions(
        id: Long, operationId: String?, dateFrom: String?,
        page: Int, filter: Int,
    ) = autoTestMocker.registerPathMock(restApi::fetchSalaryAccountTransactions)
        .respondOk(200, nextFixture(page))
        .let { restApi.fetchSalaryAccountTransactions(id, operationId, dateFrom, page, filter) }

    /**
     * Always gets the first-page fixture, whatever has happened in the paged cycle.
     */
    override suspend fun fetchTaxDeductionTransactions() =
        autoTestMocker.registerPathMock(restApi::fetchTaxDeductionTransactions)
            .respondOk(200, "transactionhistory_v3_transactions_page_1.json")
            .let { restApi.fetchTaxDeductionTransactions() }

    override suspend fun fetchTransactionDetails(operationId: String, version: String) =
        autoTestMocker.registerPathMock(restApi::fetchTransactionDetails)
            .respondOk(200, "transactionhistory_v3_transaction_details.json")
            .let { restApi.fetchTransactionDetails(operationId, version) }

    // version and limit are left to the API's default values
    override suspend fun fetchTransactions(
        id: Int, operationId: String?, inAdsPurchase: Boolean,
        increase: Boolean, xOperationId: String?, dateFrom: String?,
        dateTo: String?, version: String?, operationType: String?,
        aggregatedLinkedTransactionId: String?, nextKey: String?,
        limit: Int, cardId: Long?, contractId: Long?,
    ) = autoTestMocker.registerPathMock(restApi::fetchTransactions)
        .respondOk(200, "transactionhistory_v3_transactions_page_1.json")
        .let {
            // After version is skipped, the remaining arguments cannot stay positional, so
            // everything from operationType on is passed by name to keep each value in its own
            // parameter.
            restApi.fetchTransactions(
                id, operationId, inAdsPurchase, increase, xOperationId, dateFrom, dateTo,
                operationType = operationType, aggregatedLinkedTransactionId = aggregatedLinkedTransactionId,
                nextKey = nextKey, cardId = cardId, contractId = contractId,
            )
        }

    override suspend fun getCashbackFilters(dto: CashbackFiltersReqDto) =
        autoTestMocker.registerPathMock(restApi::getCashbackFilters)
            .respondOk(200, "transactionhistory_v3_cashback_filters.json")
            .let { restApi.getCashbackFilters(dto) }

    override suspend fun getCategories() =
        autoTestMocker.registerPathMock(restApi::getCategories)
            .respondOk(200, "transactionhistory_v3_categories.json")
            .let { restApi.getCategories() }

    // Waits, then fails every other call, starting with the first one
    override suspend fun getHelpScenarios(dto: GetHelpScreenDto) = run {
        // The delay runs before the failure check, so calls that fail also wait first.
        DelayHelper.delay(2000L)
        // also returns the old value, then flips the field. Old false means !false, so it throws
        // and the field becomes true. Old true lets the call through and the field becomes false.
        if (!helpFailToggle.also { helpFailToggle = !it }) throw NullPointerException("Generate error on demo mode")
        // A failing call throws before this point, so it registers nothing and never reaches
        // restApi. Here the registration is a plain statement rather than a let receiver, and the
        // run block returns the delegated result.
        autoTestMocker.registerPathMock(restApi::getHelpScenarios)
            .respondOk(200, "transactionhistory_v3_help_screen.json")
        restApi.getHelpScenarios(dto)
    }

    // ── Write operations: answered with plain responses ──

    override suspend fun changeCategory(dto: ChangeCategoryDto) =
        autoTestMocker.registerPathMock(restApi::changeCategory)
            .respondWithStatus(200, "")
            .let { restApi.changeCategory(dto) }

    /**
     * Calls respondWithStatus with no arguments, relying on its default status and body, as
     * deleteCategories and editCategory do too.
     */
    override suspend fun createCategory(dto: CreateCategoryDto) =
        autoTestMocker.registerPathMock(restApi::createCategory)
            .respondWithStatus()
            .let { restApi.createCategory(dto) }

    override suspend fun createCategoryRule(dto: CreateCategoryRuleDto) =
        autoTestMocker.registerPathMock(restApi::createCategoryRule)
            .respondWithStatus(200, "")
            .let { restApi.createCategoryRule(dto) }

    /**
     * Registers a status response with body "0", as postExcludeFromStatistic does. Other write
     * mocks here pass an empty body or the defaults.
     */
    override suspend fun createComment(dto: CreateCommentDto) =
        autoTestMocker.registerPathMock(restApi::createComment)
            .respondWithStatus(200, "0")
            .let { restApi.createComment(dto) }

    override suspend fun deleteCategories(dto: DeleteCategoriesDto) =
        autoTestMocker.registerPathMock(restApi::deleteCategories)
            .respondWithStatus()
            .let { restApi.deleteCategories(dto) }

    override suspend fun deleteComment(commentId: Long) =
        autoTestMocker.registerPathMock(restApi::deleteComment)
            .respondWithStatus(200, "")
            .let { restApi.deleteComment(commentId) }

    override suspend fun editCategory(id: String, dto: EditCategoryDto) =
        autoTestMocker.registerPathMock(restApi::editCategory)
            .respondWithStatus()
            .let { restApi.editCategory(id, dto) }

    override suspend fun editComment(commentId: Long, dto: EditCommentDto) =
        autoTestMocker.registerPathMock(restApi::editComment)
            .respondWithStatus(200, "")
            .let { restApi.editComment(commentId, dto) }

    override suspend fun patchExcludeFromStatistic(id: Long, dto: PostExcludeFromStatisticDto) =
        autoTestMocker.registerPathMock(restApi::patchExcludeFromStatistic)
            .respondWithStatus(200, "")
            .let { restApi.patchExcludeFromStatistic(id, dto) }

    /**
     * Answers the same way as createComment. The patch variant above registers an empty body
     * instead.
     */
    override suspend fun postExcludeFromStatistic(dto: PostExcludeFromStatisticDto) =
        autoTestMocker.registerPathMock(restApi::postExcludeFromStatistic)
            .respondWithStatus(200, "0")
            .let { restApi.postExcludeFromStatistic(dto) }
}
