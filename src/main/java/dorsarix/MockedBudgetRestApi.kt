/*
 * Serves budget API responses from bundled JSON files while still going through the real client.
 * Each method first registers a path mock with the interceptor, built from the wrapped API and its
 * own distinct integer. It then sets a 200 reply with a named file and only then makes the real
 * call, so the request meets the stub. Registration has to come before the call, or the request
 * would not be stubbed.
 */
package dorsarix

import app.network.stubs.RestApiCallAdapter
import a2a.transfer2.ReceiverEventDispatcher
import app.autotest.MockInterceptor
import autotest.mock.RequestStubBuilder
import ru.telvoro.budget.data.network.api.RestApi
import ru.telvoro.budget.domain.entity.CreateBudgetEntity

class MockedBudgetRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * run lets the expression body return whatever the real call yields, now parsed from
     * budget_story.json.
     */
    override suspend fun getOnboardingStory() = run {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(ReceiverEventDispatcher(restApi, 9))
        pathMock.respondOk(200, "budget_story.json")
        restApi.getOnboardingStory()
    }

    override suspend fun getOthersCategories() = run {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(ReceiverEventDispatcher(restApi, 10))
        pathMock.respondOk(200, "budget_other_categories.json")
        restApi.getOthersCategories()
    }

    override suspend fun getBudget() = run {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(ReceiverEventDispatcher(restApi, 8))
        pathMock.respondOk(200, "budget_budget.json")
        restApi.getBudget()
    }

    /**
     * Like the other Unit-returning calls, this one answers with budget_empty.json because there
     * is no result body to parse.
     */
    override suspend fun deleteBudget() {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(ReceiverEventDispatcher(restApi, 6))
        pathMock.respondOk(200, "budget_empty.json")
        restApi.deleteBudget()
    }

    override suspend fun createBudget(entity: CreateBudgetEntity) {
        // createBudget, editBudget and toggleNotification build the mock with RestApiCallAdapter,
        // while the read calls and deleteBudget use ReceiverEventDispatcher.
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(RestApiCallAdapter(restApi, 3))
        pathMock.respondOk(200, "budget_empty.json")
        restApi.createBudget(entity)
    }

    override suspend fun editBudget(entity: CreateBudgetEntity) {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(RestApiCallAdapter(restApi, 4))
        pathMock.respondOk(200, "budget_empty.json")
        restApi.editBudget(entity)
    }

    override suspend fun getAverageExpenses() = run {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(ReceiverEventDispatcher(restApi, 7))
        pathMock.respondOk(200, "budget_average_expenses.json")
        restApi.getAverageExpenses()
    }

    override suspend fun toggleNotification(enabled: Boolean) {
        val pathMock: RequestStubBuilder = autoTestMocker.registerPathMock(RestApiCallAdapter(restApi, 5))
        pathMock.respondOk(200, "budget_empty.json")
        restApi.toggleNotification(enabled)
    }
}
