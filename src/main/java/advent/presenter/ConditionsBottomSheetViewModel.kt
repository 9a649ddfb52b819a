/*
 * Handles the conditions bottom sheet: a button click opens the calendar through the router with
 * the link the event carries, and any other event type fails the cast.
 */
package advent.presenter

import ru.telvoro.advent.presentation.model.conditions.ConditionsBottomSheetEvent
import ru.telvoro.advent.presentation.navigation.Router
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.BaseViewModel

class ConditionsBottomSheetViewModel(
    private val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        when (val viewEvent = event as ConditionsBottomSheetEvent) {
            is ConditionsBottomSheetEvent.ButtonClick -> router.showCalendar(viewEvent.link)
        }
    }
}
