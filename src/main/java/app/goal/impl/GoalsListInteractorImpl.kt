/*
 * Loads a goals summary from a repository and publishes loading, success and failure results
 * through one shared flow that replays only its newest value. loadGoals checks under a mutex
 * whether the replayed value is already loading. If it is not, loadGoals emits a placeholder and
 * fetches; callers that find a loading value skip the fetch. fetchSummary picks its data source
 * from a config flag and emits the success result itself, and loadGoals turns a thrown error into
 * a failure result. refreshGoals clears the replayed value.
 */
package app.goal.impl

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.GoalsSummaryV3Entity
import ru.telvoro.pririnix.domain.interactor.GoalsListInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

internal class GoalsListInteractorImpl(
    private val repository: GoalRepository,
    private val configActions: ConfigActions,
) : GoalsListInteractor {

    /**
     * Makes the cache check and the placeholder emit one step, so two concurrent loadGoals calls
     * cannot both read a non-loading value and both start a fetch.
     */
    private val mutex = Mutex()
    /**
     * replay = 1 keeps only the latest result, which loadGoals reads back through replayCache and
     * new collectors receive when they subscribe.
     */
    private val summaryFlow = MutableSharedFlow<SimpleLce<GoalsSummaryV3Entity>>(replay = 1)

    override fun observeGoals(): MutableSharedFlow<SimpleLce<GoalsSummaryV3Entity>> = summaryFlow

    override suspend fun loadGoals() {
        // Emits a loading state unless a load is already in progress
        val shouldLoad = mutex.withLock {
            // An empty cache, such as after refreshGoals, counts as not loading, so the next call
            // always proceeds to fetch.
            val haveLoadingResult = summaryFlow.replayCache.firstOrNull()?.isLoading() == true
            val value = if (haveLoadingResult.not()) ResultHolder(Result.success(null)) else null
            if (value != null) summaryFlow.emit(value)
            haveLoadingResult.not()
        }
        if (shouldLoad) {
            // runCatching also catches CancellationException, so a cancelled fetch ends up here
            // too; the isActive check below tells that apart from a real error.
            val error = runCatching { fetchSummary() }.exceptionOrNull()
            if (error != null) {
                val isActive = currentCoroutineContext().isActive
                if (isActive.not()) {
                    // Cancelled: drop a stale loading state
                    val haveLoadingResult = summaryFlow.replayCache.firstOrNull()?.isLoading() == true
                    // If the placeholder is still the replayed value, clearing the cache stops
                    // later loadGoals calls from seeing loading and skipping the fetch.
                    if (haveLoadingResult) refreshGoals()
                    return
                }
                // Only an error raised while the coroutine is still active reaches subscribers as
                // a failure.
                summaryFlow.emit(ResultHolder(Result.failure(error)))
            }
        }
    }

    override fun refreshGoals() = summaryFlow.resetReplayCache()

    private suspend fun fetchSummary() {
        // With the flag on, the repository already returns the summary type; otherwise goal
        // history is mapped into it.
        val summaryEntity = when {
            configActions.isCushionEnabled() -> repository.fetchGoals()
            else -> {
                val goalHistory = repository.fetchGoalHistory()
                // Each history goal becomes one summary goal with exactly one product built from
                // its productId and productType and an empty cushion list; a null goals list stays
                // null.
                GoalsSummaryV3Entity(
                    goals = goalHistory.goals?.map { goal ->
                        GoalsSummaryV3Entity.Goal(
                            goalId = goal.goalId,
                            products = listOf(
                                GoalsSummaryV3Entity.Product(
                                    productId = goal.productId,
                                    productType = goal.productType
                                )
                            ),
                            cushionProducts = listOf(),
                            currentBalance = goal.currentBalance,
                            currencyCode = goal.currencyCode,
                            targetName = goal.targetName,
                            targetCategory = goal.targetCategory,
                            targetBalance = goal.targetBalance,
                            targetDate = goal.targetDate,
                            startDate = goal.startDate
                        )
                    }
                )
            }
        }
        // Success is emitted here, so a repository call that throws never reaches this line and
        // loadGoals reports the error instead.
        summaryFlow.emit(ResultHolder(Result.success(summaryEntity)))
    }
}
