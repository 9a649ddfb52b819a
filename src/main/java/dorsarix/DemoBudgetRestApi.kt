/*
 * Sends each budget REST call either to a mocked implementation or to the real network API,
 * choosing per call by asking DemoMode whether demo mode is on. Both implementations are built
 * once, at construction, and the mock wraps that same network API together with the interceptor.
 */
package dorsarix

import app.autotest.MockInterceptor
import ru.telvoro.budget.NetworkActions
import ru.telvoro.budget.data.network.api.RestApi
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.core.model.DemoMode

class DemoBudgetRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The real API is fetched once, and the mock below wraps this same instance.
     */
    private val networkApi: RestApi = networkActions.getRestApi()
    private val mockApi = MockedBudgetRestApi(networkApi, autoTestMocker)

    /**
     * Checked again on every call instead of being cached, so turning demo mode on or off
     * redirects the very next request.
     */
    fun activeApi() = if (isDemo.isEnabled()) mockApi else networkApi

    override suspend fun getOnboardingStory() = activeApi().getOnboardingStory()

    override suspend fun getOthersCategories() = activeApi().getOthersCategories()

    override suspend fun getBudget() = activeApi().getBudget()

    override suspend fun deleteBudget() = activeApi().deleteBudget()

    override suspend fun createBudget(entity: CreateBudgetEntity) = activeApi().createBudget(entity)

    override suspend fun editBudget(entity: CreateBudgetEntity) = activeApi().editBudget(entity)

    override suspend fun getAverageExpenses() = activeApi().getAverageExpenses()

    override suspend fun toggleNotification(enabled: Boolean) = activeApi().toggleNotification(enabled)
}
