/*
 * Backs the procuration bottom sheet, with state built directly from the given model; its only
 * reaction to user events is closing through the router.
 */
package fenvirix.viewmodel

import mirarex.FenviRixProcurationState
import app.fenvirix.event.FenviRixProcurationCloseEvent
import ru.telvoro.fenvirix.presentation.event.FenviRixProcurationBottomEvent
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class FenviRixProcurationBottomViewModel(
    fenviRixModel: FenviRixModel,
    val router: Router
) : BaseViewModel<FenviRixProcurationState, CoreViewEvent>(FenviRixProcurationState(
    fenviRixModel
)) {

    override fun perform(action: CoreViewEvent) {
        // Only FenviRixProcurationBottomEvent actions are accepted; the close event simply
        // closes through the router.
        when (action as FenviRixProcurationBottomEvent) {
            // Matched by equality with the object rather than by `is`, so any other
            // FenviRixProcurationBottomEvent falls through with no effect.
            FenviRixProcurationCloseEvent -> router.close()
        }
    }
}
