/*
 * Loads goal categories grouped by job type and publishes the outcome in a state flow for
 * observers. A config flag picks the source: either the goal summary's grouping, or the goal
 * cards' categories under one job type. Repository exceptions become a failure state instead of
 * being thrown.
 */
package app.goal.impl

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import gartero.ui.util.ResultHolder
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.domain.entity.CategoryEntity
import ru.telvoro.pririnix.domain.entity.JobTypeEntity
import ru.telvoro.pririnix.domain.interactor.GoalCategoriesInteractor
import ru.telvoro.pririnix.domain.repo.GoalRepository

internal class GoalCategoriesInteractorImpl(
    private val repository: GoalRepository,
    private val configActions: ConfigActions
) : GoalCategoriesInteractor {

    /**
     * Starts as a success holding null, so observers get a non-failure value before any load.
     */
    private val state =
        MutableStateFlow<SimpleLce<Map<JobTypeEntity, List<CategoryEntity>>?>>(ResultHolder(Result.success(null)))

    override fun observeCategories(): SharedFlow<SimpleLce<Map<JobTypeEntity, List<CategoryEntity>>?>> {
        return state.asSharedFlow()
    }

    override suspend fun loadCategories() {
        val goal = if (configActions.isAmplitudeEnabled())
            runCatching {
                repository.fetchGoalSummary()
            }.getOrNull()?.jobsAndCategories
        else {
            runCatching {
                repository.fetchGoalCards()
            }.getOrNull()?.let {
                // Cards carry one flat list, so it is keyed under SAVE_UP alone: three categories
                // give a one-entry map.
                mapOf(JobTypeEntity.SAVE_UP to it.categories)
            }
        }
        state.update {
            if (goal != null) ResultHolder(Result.success(goal))
            else ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
        }
    }

}
