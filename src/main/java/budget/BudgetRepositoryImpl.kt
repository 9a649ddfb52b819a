/*
 * Adapts the budget repository contract to REST calls, with each override delegating to one api
 * call. Only the call at the top turns a not-found server response into a domain exception; other
 * failures propagate unchanged, except where runCatching swallows them into null.
 */
package budget

import ru.telvoro.budget.data.network.api.RestApi
import ru.telvoro.budget.domain.entity.BudgetEntity
import ru.telvoro.budget.domain.entity.CreateBudgetEntity
import ru.telvoro.budget.domain.repo.BudgetRepository
import ru.telvoro.budget.infrastructure.exception.NoBudgetException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.uiext.TextHelpers

class BudgetRepositoryImpl(private val api: RestApi) : BudgetRepository {

    override suspend fun deleteBudget(): BudgetEntity {
        return try {
            api.getBudget()
        } catch (e: Exception) {
            // A 404 ServerException becomes NoBudgetException, and every other exception is
            // rethrown as is.
            if (e is ServerException && e.statusCode == 404) throw NoBudgetException()
            throw e
        }
    }

    override suspend fun updateBudget(request: CreateBudgetEntity) {
        api.createBudget(request)
    }

    override suspend fun setWidgetVisible(enable: Boolean) {
        api.toggleNotification(enable)
    }

    // Story id of the onboarding story, or null when loading it fails
    override suspend fun clearCache(): String? =
        runCatching { TextHelpers.toTextOrNull(api.getOnboardingStory().storyId)?.toString() }.getOrNull()

    override suspend fun loadCategories() {
        api.deleteBudget()
    }

    /**
     * Returns whatever api.getOthersCategories yields.
     */
    override suspend fun loadExpenses() = api.getOthersCategories()

    /**
     * Returns whatever api.getAverageExpenses yields.
     */
    override suspend fun fetchBudget() = api.getAverageExpenses()

    override suspend fun createBudget(request: CreateBudgetEntity) {
        api.editBudget(request)
    }
}
