/*
 * Loads goal hints from the repository and keeps the latest outcome in a state flow that observers
 * read; a failed or null fetch becomes a failure value rather than an exception.
 */
package app.goal.impl

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.domain.entity.GoalDetailsEntity
import ru.telvoro.pririnix.domain.interactor.GoalHintsInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

internal class GoalHintsInteractorImpl(
    private val repo: GoalRepository
) : GoalHintsInteractor {

    /**
     * Null until the first loadHints call, which tells observers that no load has finished yet.
     */
    private val state = MutableStateFlow<SimpleLce<List<GoalDetailsEntity>>?>(null)

    override suspend fun loadHints() {
        val goalHints = runCatching {
            repo.fetchGoalDetails()
        }.getOrNull()
        state.update {
            if (goalHints != null) {
                ResultHolder(Result.success(goalHints))
            } else ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        }
    }

    /**
     * Read-only view, so only loadHints can change the value.
     */
    override fun observeHints(): StateFlow<SimpleLce<List<GoalDetailsEntity>>?> {
        return state.asStateFlow()
    }
}
