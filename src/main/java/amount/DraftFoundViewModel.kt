/*
 * Handles the user's choice on a screen shown when a draft exists. Opening navigates to amount
 * input and then loads the draft identified by draftId in a coroutine. Closing or starting over
 * navigates the same way and then deletes the draft. Navigation runs before the coroutine starts,
 * so it does not wait for the load or delete to finish.
 */
package amount

import ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
import ru.telvoro.a2d.presentation.model.draftfound.DraftFoundEvent
import ru.telvoro.a2d.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class DraftFoundViewModel(
    private val router: Router,
    private val draftFoundFragmentInteractor: A2DDraftFoundFragmentInteractor,
    private val draftId: String
) : BaseViewModel() {

    /**
     * The unchecked cast throws ClassCastException for any event that is not a DraftFoundEvent.
     */
    override fun perform(viewEvent: CoreViewEvent) = handleEvent(viewEvent as DraftFoundEvent)

    fun handleEvent(viewEvent: DraftFoundEvent) {
        when (viewEvent) {
            DraftFoundEvent.OpenDraftClickEvent -> launchOpenDraft()
            // Closing is handled exactly like starting over, so dismissing the screen also deletes
            // the draft.
            DraftFoundEvent.CloseClickEvent,
            DraftFoundEvent.StartOverClickEvent -> launchStartOver()
        }
    }

    private fun launchOpenDraft() {
        router.showAmountInputAction()
        launchCoroutine {
            draftFoundFragmentInteractor.loadDraft(draftId)
        }
    }

    private fun launchStartOver() {
        router.showAmountInputAction()
        launchCoroutine {
            draftFoundFragmentInteractor.deleteDraft()
        }
    }

}
