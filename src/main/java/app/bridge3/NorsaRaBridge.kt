/*
 * Forwards goal rendering, goal observation and goal clicks to the PririNix API, which is obtained
 * through the appComponent mediator again on each call.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.zenlator.PririNixActions

class NorsaRaBridge : PririNixActions {

    @Composable
    override fun GoalContent(modifier: Modifier) {
        ServiceLocator2.appComponent.getPririNixMediator().pririNixApi()
            .GoalContent(modifier = modifier)
    }

    override fun observeGoal() =
        ServiceLocator2.appComponent.getPririNixMediator().pririNixApi()
            .observeGoal()

    override fun onGoalClick() {
        ServiceLocator2.appComponent.getPririNixMediator().pririNixApi()
            .onGoalClick()
    }

}
