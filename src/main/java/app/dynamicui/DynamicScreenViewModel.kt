/*
 * A screen view model that starts in DynamicInnerState.Content built from the given ScreenModel;
 * perform routes every event to handleViewEvent, which forwards back presses and cell actions to
 * the ActionResultHandler.
 */
package app.dynamicui

import app.privolor.ActionResultHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.DynamicInnerState
import ru.telvoro.soldetra.presentation.model.ScreenModel

class DynamicScreenViewModel(
    screenModel: ScreenModel,
    val actionResultHandler: ActionResultHandler,
) : BaseViewModel<DynamicInnerState, DynamicEvent>(DynamicInnerState.Content(screenModel)) {

    override fun perform(event: DynamicEvent) {
        handleViewEvent(event)
    }

    fun handleViewEvent(viewEvent: DynamicEvent) {
        when (viewEvent) {
            is DynamicEvent.RetryClicked, is DynamicEvent.SuggestionSelected -> Unit
            is DynamicEvent.BackClicked -> actionResultHandler.handleActionResult(ActionResult.Back)
            is DynamicEvent.CellAction -> actionResultHandler.handleActionResult(viewEvent.result, null, null)
        }
    }
}
