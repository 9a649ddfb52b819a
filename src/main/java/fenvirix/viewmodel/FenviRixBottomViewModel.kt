/*
 * Drives a bottom sheet whose initial state wraps the given FenviRixModel. It reports a view event
 * when created and opens the event's deeplink, tagged as a bottom-sheet entry, when the further
 * button is clicked.
 */
package fenvirix.viewmodel

import mirarex.FenviRixBottomState
import app.fenvirix.event.ClickFurtherButtonEvent
import app.bridge4.ActionAdapterK
import ru.telvoro.fenvirix.AmplitudeActions
import ru.telvoro.fenvirix.presentation.event.FenviRixBottomEvent
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class FenviRixBottomViewModel(
    fenviRixModel: FenviRixModel,
    val router: Router,
    fenviRixEventHandler: ActionAdapterK
) : BaseViewModel<FenviRixBottomState, CoreViewEvent>(FenviRixBottomState(
    fenviRixModel
)) {
    /**
     * Runs once per instance, so the view event is sent every time a view model is built. A
     * delegate that is not AmplitudeActions throws ClassCastException here.
     */
    init {
        (fenviRixEventHandler.delegate as AmplitudeActions).sendEvent("CustomerBlock_BottomSheet_View", emptyMap())
    }

    /**
     * The when has no else, so any FenviRixBottomEvent other than ClickFurtherButtonEvent matches
     * nothing and is ignored.
     */
    override fun perform(action: CoreViewEvent) {
        // Any action that is not an FenviRixBottomEvent throws ClassCastException here.
        when (val event = action as FenviRixBottomEvent) {
            is ClickFurtherButtonEvent -> router.openDeeplink(event.deeplink, FenviRixDeeplinkEntryType.BOTTOM_SHEET)
        }
    }
}
