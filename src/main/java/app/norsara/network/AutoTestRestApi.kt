/*
 * Routes the RestApi calls through a mock setup before each real request, for demo and autotest
 * runs. Each override asks the MockInterceptor to register a mock for the matching RestApi method
 * reference, configures the response it should give, and then calls the same method on the wrapped
 * restApi with the caller's arguments. Several calls first wait 500 ms, but only when demoMode
 * reports that no autotest is running. The mock must be registered before the real call, because
 * the response is set up while that call has not yet been made.
 */
package app.norsara.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.coroutines12.DelayHelper
import kotlin.time.Duration.Companion.milliseconds
import ru.telvoro.pririnix.data.network.api.RestApi
import ru.telvoro.pririnix.data.network.dto.GoalDraftSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestDto
import ru.telvoro.pririnix.data.network.dto.GoalSettingsRequestV3Dto
import ru.telvoro.pririnix.data.network.dto.GoalUpdateSettingsDto
import ru.telvoro.pririnix.domain.entity.UpdatedProductsEntity

/**
 * Any RestApi member that is not overridden here is forwarded straight to restApi by the "by"
 * delegation, with no mock registered. A new RestApi method therefore needs its own override to be
 * mocked.
 */
internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi by restApi {

    /**
     * The run block makes the value of its last expression, the real call, the function's return
     * value, so the return type is inferred from restApi.getCategories().
     */
    override suspend fun getCategories() = run {
        (autoTestMocker.registerPathMock(restApi::getCategories) as GarroNiaMock).respondOk(
            200, "pririnix_categories.json"
        )
        // This runs after registration so the mock is in place for this request. If
        // registerPathMock does not return a GarroNiaMock, the cast above throws
        // ClassCastException and this request never runs.
        restApi.getCategories()
    }

    override suspend fun getJobsCategories() = run {
        (autoTestMocker.registerPathMock(restApi::getJobsCategories) as GarroNiaMock).respondOk(
            200, "pririnix_jobs_categories.json"
        )
        restApi.getJobsCategories()
    }

    override suspend fun getNameHints() = run {
        // The mock is kept in a local here because it is configured twice. First comes an OK
        // response with a JSON file, then a second response with status 500 and an empty body.
        val mock = autoTestMocker.registerPathMock(restApi::getNameHints) as GarroNiaMock
        mock.respondOk(200, "pririnix_name_hints.json")
        mock.addBodyResponse(500, "")
        restApi.getNameHints()
    }

    override suspend fun getProductsForGoal(goalId: Long) = run {
        (autoTestMocker.registerPathMock(restApi::getProductsForGoal) as GarroNiaMock).respondOk(
            200, "pririnix_products_for_goal.json"
        )
        restApi.getProductsForGoal(goalId)
    }

    override suspend fun getProductsWithGoal() = run {
        (autoTestMocker.registerPathMock(restApi::getProductsWithGoal) as GarroNiaMock).respondOk(
            200, "pririnix_products.json"
        )
        restApi.getProductsWithGoal()
    }

    override suspend fun setProductsForGoal(goalId: Long, entity: UpdatedProductsEntity) {
        // The Unit-returning methods call respondWithStatus on the registration result directly,
        // with no cast to GarroNiaMock and no response file.
        autoTestMocker.registerPathMock(restApi::setProductsForGoal).respondWithStatus()
        restApi.setProductsForGoal(goalId, entity)
    }

    override suspend fun getGoalsSummary() = run {
        (autoTestMocker.registerPathMock(restApi::getGoalsSummary) as GarroNiaMock).respondOk(
            200, "pririnix_summary.json"
        )
        restApi.getGoalsSummary()
    }

    override suspend fun getGoalsSummaryV3() = run {
        (autoTestMocker.registerPathMock(restApi::getGoalsSummaryV3) as GarroNiaMock).respondOk(
            200, "pririnix_summary_v3.json"
        )
        restApi.getGoalsSummaryV3()
    }

    override suspend fun getGoalInfo(goalId: Long) = run {
        // The 500 ms delay applies only outside autotests, so automated runs are not slowed down.
        // getGoalInfo, getGoal, getChart, createSettingsV3, createSettings, saveSettings and
        // saveGoal all have the same guard.
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        (autoTestMocker.registerPathMock(restApi::getGoalInfo) as GarroNiaMock).respondOk(
            200, "pririnix_goal_info.json"
        )
        restApi.getGoalInfo(goalId)
    }

    override suspend fun getGoal(
        accountNumber: String,
        accountId: String
    ) = run {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        (autoTestMocker.registerPathMock(restApi::getGoal) as GarroNiaMock).apply {
            // Six 200 responses, each from a different widget JSON file, are added in this order,
            // followed by one 500 response with an empty body.
            addFileResponse(200, "pririnix_widget_no_goal.json")
            addFileResponse(200, "pririnix_widget.json")
            addFileResponse(200, "pririnix_widget_achived.json")
            addFileResponse(200, "pririnix_widget_no_balance_and_date.json")
            addFileResponse(200, "pririnix_widget_no_balance_and_name.json")
            addFileResponse(200, "pririnix_widget_no_date_and_name.json")
            addBodyResponse(500, "")
        }
        restApi.getGoal(accountNumber, accountId)
    }

    override suspend fun getChart(goalId: Long) = run {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        (autoTestMocker.registerPathMock(restApi::getChart) as GarroNiaMock).respondOk(
            200, "pririnix_chart.json"
        )
        restApi.getChart(goalId)
    }

    override suspend fun deleteGoal(goalId: Long) {
        autoTestMocker.registerPathMock(restApi::deleteGoal).respondWithStatus()
        restApi.deleteGoal(goalId)
    }

    override suspend fun createSettingsV3(request: GoalSettingsRequestV3Dto) = run {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        (autoTestMocker.registerPathMock(restApi::createSettingsV3) as GarroNiaMock).respondOk(
            200, "pririnix_success.json"
        )
        restApi.createSettingsV3(request)
    }

    override suspend fun createSettings(request: GoalSettingsRequestDto) = run {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        (autoTestMocker.registerPathMock(restApi::createSettings) as GarroNiaMock).respondOk(
            200, "pririnix_success.json"
        )
        restApi.createSettings(request)
    }

    override suspend fun saveSettings(request: GoalSettingsRequestDto) {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        autoTestMocker.registerPathMock(restApi::saveSettings).respondWithStatus()
        restApi.saveSettings(request)
    }

    override suspend fun saveGoal(accountId: Long, request: GoalUpdateSettingsDto) {
        if (!autoTestMocker.demoMode.isInAutoTest) {
            DelayHelper.delay(500.milliseconds)
        }
        autoTestMocker.registerPathMock(restApi::saveGoal).respondWithStatus()
        restApi.saveGoal(accountId, request)
    }

    override suspend fun saveGoalDraft(request: GoalDraftSettingsRequestDto) {
        // saveGoalDraft has no delay, unlike saveSettings and saveGoal.
        autoTestMocker.registerPathMock(restApi::saveGoalDraft).respondWithStatus()
        restApi.saveGoalDraft(request)
    }

    override suspend fun deleteSettings(accountId: String, accountNumber: String) {
        // Note that the argument order is accountId and then accountNumber, while getGoal takes
        // accountNumber first.
        autoTestMocker.registerPathMock(restApi::deleteSettings).respondWithStatus()
        restApi.deleteSettings(accountId, accountNumber)
    }
}
