/*
 * Provides the RestApi that the app uses, choosing per call between the real network API and its
 * mocked wrapper. One real RestApi is built at construction and is also wrapped by
 * AutoTestRestApi. Every override reads the api getter, which checks isDemo.isEnabled() each time
 * and forwards the call with its arguments unchanged.
 */
package app.norsara.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.pririnix.NetworkActions
import ru.telvoro.pririnix.data.network.api.RestApi
import ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestV3Dto
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity

internal class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * buildRestApi is called once, so the real path and the mocked path share this single
     * instance.
     */
    private val realApi = networkActions.buildRestApi()

    /**
     * The autotest wrapper still ends each call on realApi after registering its mock.
     */
    private val autoTestApi = AutoTestRestApi(realApi, autoTestMocker)

    /**
     * A getter, so isDemo.isEnabled() is read on every call and a change takes effect on the next
     * request. Class delegation with "by" would fix the target once, at construction.
     */
    val api: RestApi get() = if (isDemo.isEnabled()) autoTestApi else realApi

    /**
     * api is read once at the start of each call. A demo-mode change that happens while a call is
     * suspended therefore affects only later calls, not the one in progress.
     */
    override suspend fun getCategories() = api.getCategories()

    override suspend fun getJobsCategories() = api.getJobsCategories()

    override suspend fun getNameHints() = api.getNameHints()

    override suspend fun getProductsForGoal(goalId: Long) =
        api.getProductsForGoal(goalId)

    override suspend fun getProductsWithGoal() =
        api.getProductsWithGoal()

    override suspend fun setProductsForGoal(goalId: Long, entity: UpdatedProductsEntity) {
        api.setProductsForGoal(goalId, entity)
    }

    override suspend fun getGoalsSummary() =
        api.getGoalsSummary()

    override suspend fun getGoalsSummaryV3() =
        api.getGoalsSummaryV3()

    override suspend fun getGoalInfo(goalId: Long) =
        api.getGoalInfo(goalId)

    override suspend fun getGoal(
        accountNumber: String,
        accountId: String
    ) = api.getGoal(accountNumber, accountId)

    override suspend fun getChart(goalId: Long) =
        api.getChart(goalId)

    override suspend fun deleteGoal(goalId: Long) {
        api.deleteGoal(goalId)
    }

    override suspend fun createSettingsV3(request: GoalSettingsRequestV3Dto) =
        api.createSettingsV3(request)

    override suspend fun createSettings(request: GoalSettingsRequestDto) =
        api.createSettings(request)

    override suspend fun saveSettings(request: GoalSettingsRequestDto) {
        api.saveSettings(request)
    }

    override suspend fun saveGoal(accountId: Long, request: GoalUpdateSettingsDto) {
        api.saveGoal(accountId, request)
    }

    override suspend fun saveGoalDraft(request: GoalDraftSettingsRequestDto) {
        api.saveGoalDraft(request)
    }

    /**
     * As with the other methods, the two strings are passed through in the same order in which
     * they were received.
     */
    override suspend fun deleteSettings(accountId: String, accountNumber: String) {
        api.deleteSettings(accountId, accountNumber)
    }
}
