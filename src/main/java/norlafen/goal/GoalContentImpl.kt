/*
 * Adapts GoalsActions to the GoalContent interface: renderGoal forwards the modifier and passes
 * productId as the date argument of showGoal.
 */
package norlafen.goal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.norlafen.GoalsActions
import ru.telvoro.norlafen.presentation.ui.goal.GoalContent

/**
 * Реализация GoalContent, делегирующая отображение цели в GoalsActions.
 */
class GoalContentImpl(
    val goalsActions: GoalsActions
) : GoalContent {
    @Composable
    override fun renderGoal(modifier: Modifier, productId: String) {
        goalsActions.showGoal(
            modifier = modifier,
            date = productId
        )
    }
}
