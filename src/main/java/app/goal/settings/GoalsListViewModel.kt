/*
 * Backs the goals-list widget. On creation it shows Loading, runs a one-shot fetch and subscribes
 * to the interactor's goal stream. Both the fetch result and the stream's states are written
 * through updateState, so whichever arrives last decides what is shown. Card and create clicks go
 * through navigateToGoal, which emits an analytics-style widget event and opens either goal
 * details or goal settings through the router. The goals list kept from the last successful fetch
 * is what navigateToGoal searches.
 */
package app.goal.settings

import androidx.lifecycle.viewModelScope
import app.flow3.ConflatedFlowHolder
import app.flow3.GoalSource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pririnix.mapper.CalnoRoMapper
import ru.telvoro.businessmodel.goal.GoalsListWidgetEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalsSummaryV3Entity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.GoalsListInteractor
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.model.widget.GoalsListEvent
import ru.telvoro.pririnix.presentation.model.widget.GoalsListState
import ru.telvoro.pririnix.presentation.navigation.Router

class GoalsListViewModel(
    private val interactor: GoalsListInteractor,
    private val viewStateMapper: CalnoRoMapper,
    private val router: Router,
    private val goalsListWidgetEventsFlow: ConflatedFlowHolder
) : BaseViewModel<GoalsListState, GoalsListEvent>(GoalsListState.Loading) {

    /**
     * The base class already starts in Loading; this explicit update happens before the fetch and
     * the stream subscription begin.
     */
    init {
        updateState { GoalsListState.Loading }
        fetchGoals()
        interactor.observeGoals()
            .onEach(LceStateCollector(this))
            .launchIn(viewModelScope)
    }

    fun navigateToGoal(goalId: Long?) {
        val event =
            if (goalId == null) GoalsListWidgetEvent.OpenNewGoalClicked
            else GoalsListWidgetEvent.GoalDetailsClicked
        goalsListWidgetEventsFlow.events.tryEmit(event)

        // The lookup compares goalId with each cached goal's id; when nothing matches, including
        // before any fetch has succeeded, the settings entity is null.
        val goal = goals.firstOrNull { it.goalId == goalId }
        val goalSettingsEntity = goal?.run {
            GoalSettingsEntity(
                this.goalId,
                targetName,
                targetBalance,
                targetCategory,
                targetDate,
                startDate
            )
        }
        // A non-null id always opens details, so the entity built above is used only in the
        // settings case, where goalId is null.
        val params =
            if (goalId != null) GoalParams.GoalDetailsParams(goalId, GoalSource.DASHBOARD)
            else GoalParams.GoalSettingsParams(
                null,
                ProductType.UNKNOWN,
                goalSettingsEntity,
                source = GoalSource.DASHBOARD.analyticsName
            )
        router.openGoalParams(params)
    }

    override fun perform(viewEvent: GoalsListEvent) {
        with(viewEvent) {
            when (this) {
                is GoalsListEvent.OnCardClick -> navigateToGoal(goalId)
                GoalsListEvent.RetryClick -> {
                    updateState { GoalsListState.Loading }
                    fetchGoals()
                }
                GoalsListEvent.CreateGoalClick -> navigateToGoal(goalId = null)
                // OnResumed reloads without first switching to Loading, so the current content
                // stays visible while it refreshes.
                GoalsListEvent.OnResumed -> fetchGoals()
            }
        }
    }

    /**
     * Filled only by a successful fetchGoals; states arriving from the observed stream do not
     * update it.
     */
    var goals: List<GoalsSummaryV3Entity.Goal> = emptyList()

    private fun fetchGoals() {
        launchCoroutine(
            {
                // This first block sets NetworkError; the second does the loading.
                updateState { GoalsListState.NetworkError }
            },
            {
                val summary = interactor.getGoals()
                // The list is stored before the state update, so a click handled after Content
                // appears finds the goals.
                goals = summary.goals
                updateState { viewStateMapper.map(summary) }
            }
        )
    }
}
