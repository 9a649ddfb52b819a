/*
 * Maps the goal success screen's events to router calls: opening the goal, going back to the main
 * screen, or going back to creation; it holds no state.
 */
package app.goal.settings

import app.flow3.GoalSource
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.model.success.GoalSuccessEvent
import ru.telvoro.pririnix.presentation.navigation.Router

class GoalSuccessViewModel(
    private val router: Router
) : BaseViewModel() {

    fun handleEvent(viewEvent: GoalSuccessEvent) {
        when (viewEvent) {
            is GoalSuccessEvent.OnOpenGoal -> {
                router.openGoalDetails()
                // A null goalId opens only the details screen; otherwise openGoalParams follows
                // openGoalDetails, with details params that carry no productId.
                viewEvent.goalId?.let { it1 ->
                    GoalParams.GoalDetailsParams(
                        goalId = it1,
                        entryPoint = GoalSource.GOAL_SUCCESS_SCREEN,
                        productId = null,
                    )?.let { it2 -> router.openGoalParams(it2) }
                }
            }
            GoalSuccessEvent.OnBackToMainScreen -> {
                router.openGoalDetails()
            }
            GoalSuccessEvent.BackClick -> {
                router.openGoalCreation()
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a GoalSuccessEvent fails the cast.
        handleEvent(viewEvent as GoalSuccessEvent)
    }

}
