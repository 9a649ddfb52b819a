/*
 * Shows a fixed StatusModel and handles its only event, back navigation. The destination comes
 * from the model's backStrategy: DEFAULT opens the start screen and SUMMARY opens the summary.
 */
package app.address

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.presentation.model.StatusModel
import ru.telvoro.talsara.presentation.model.event.StatusEvent
import ru.telvoro.talsara.presentation.model.state.StatusState
import ru.telvoro.talsara.presentation.navigation.Router

class StatusViewModel(
    private val model: StatusModel,
    private val router: Router
) : BaseViewModel<StatusState, CoreViewEvent>(StatusState(model)) {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a StatusEvent throws ClassCastException here.
        handleEvent(event as StatusEvent)
    }

    fun handleEvent(event: StatusEvent) {
        when (event) {
            is StatusEvent.BtnBackClicked -> {
                // The strategy is read from the constructor model, which stays the same for this
                // view model's whole lifetime.
                when (model.backStrategy) {
                    StatusModel.BackNavigationStrategy.DEFAULT -> router.openStart()
                    StatusModel.BackNavigationStrategy.SUMMARY -> router.openSummary()
                }
            }
        }
    }

}
