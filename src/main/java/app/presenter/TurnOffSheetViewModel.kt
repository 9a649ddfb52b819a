package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenSheetEvent
import ru.telvoro.tordefen.presentation.navigation.Router

class TurnOffSheetViewModel(
    private val router: Router,
) : BaseViewModel<Any, CoreViewEvent>() {

    fun onSheetEvent(viewEvent: TurnOffTordeFenSheetEvent) {
        when (viewEvent) {
            TurnOffTordeFenSheetEvent.TurnOffClick -> router.openTurnOffTordeFen()
            TurnOffTordeFenSheetEvent.CancelClick -> router.back()
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Casting throws ClassCastException for any event that is not a
        // TurnOffTordeFenSheetEvent, so only sheet events may reach perform.
        onSheetEvent(event as TurnOffTordeFenSheetEvent)
    }
}
