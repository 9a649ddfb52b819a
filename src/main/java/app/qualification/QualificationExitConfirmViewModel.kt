/*
 * Maps the two buttons of a qualification exit confirmation to navigation. Staying returns to the
 * previous screen, and exiting closes the flow.
 */
package app.qualification

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valratra.presentation.model.QualificationExitConfirmEvent
import ru.telvoro.valratra.presentation.navigation.Router

class QualificationExitConfirmViewModel(
    private val router: Router
) : BaseViewModel() {
    fun handleEvent(viewEvent: QualificationExitConfirmEvent) {
        when (viewEvent) {
            QualificationExitConfirmEvent.StayClick -> router.goBack()
            QualificationExitConfirmEvent.ExitClick -> router.closeFlow()
        }
    }

    /**
     * Any event of another type fails the cast with a ClassCastException before routing.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as QualificationExitConfirmEvent)
    }
}
