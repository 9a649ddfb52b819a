/*
 * Uses a details model as the initial state of an info screen and handles its single event, where
 * a dismiss closes the appeal through the router. Any event that is not an AppealInfoDetailsEvent
 * makes the cast in perform throw.
 */
package appeals.ui

import app.appeals.state.AppealInfoDetailsState
import ru.telvoro.appeals.presentation.event.AppealInfoDetailsEvent
import ru.telvoro.appeals.presentation.event.AppealInfoDismissEvent
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.appeals.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AppealInfoDetailsViewModel(
    private val router: Router,
    details: AppealInfoDetailsModel,
) : BaseViewModel(initialState = AppealInfoDetailsState(details)) {

    override fun perform(event: CoreViewEvent) = handleEvent(event as AppealInfoDetailsEvent)


    private fun handleEvent(viewEvent: AppealInfoDetailsEvent) {
        when (viewEvent) {

            AppealInfoDismissEvent -> router.closeAppeal()
        }
    }
}
