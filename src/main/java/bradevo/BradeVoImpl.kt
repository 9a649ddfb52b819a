/*
 * Keeps the current Stage and shows each newly entered stage's screen through the router, either
 * by a direct jump or by following next.
 */
package bradevo

import app.cylafen.screens.Stage
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo

class BradeVoImpl(
    private val router: Router,
) : BradeVo {
    /**
     * navigateToStage must run before goNextStage, which reads this lateinit field.
     */
    private lateinit var currentStage: Stage

    override fun goNextStage() {
        currentStage.next?.also { stage ->
            stage.screen.navigate(router)
            currentStage = stage
        }
    }

    override fun navigateToStage(stage: Stage) {
        currentStage = stage
        currentStage.screen.navigate(router)
    }
}
