package landenex

import app.rename.BaseViewEvent
import app.rename.DefaultViewEvent
import app.rename.RenameCardViewState
import app.rename.RenameRequest
import ru.telvoro.ccdetails.di.MainProductsCacheActions
import ru.telvoro.ccdetails.domain.interactor.LandeNexInteractor
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Starts not loading, with no error and the name passed in. Only RenameRequest changes the name
 * after that.
 */
class LandeNexViewModel(
    currentName: String,
    internal val cardId: Long,
    internal val accountId: Long,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val landeNexInteractor: LandeNexInteractor,
    private val analyticsTracker: CardDetailsAnalyticsTracker,
    private val mainProductsCacheActions: MainProductsCacheActions
) : BaseViewModel<RenameCardViewState, BaseViewEvent>(
    initialState = RenameCardViewState(false, null, currentName)
) {

    override fun perform(eventData: BaseViewEvent) {
        when (eventData) {
            is DefaultViewEvent -> {
                analyticsTracker.trackScreenShown()
                updateState { copy(loadingInProgress = true, newNameError = null) }
                // The rename reads currentState.currentName when the coroutine runs, so it sends
                // the latest name set through RenameRequest.
                launchCoroutine(
                    { r: Result<Boolean> ->
                        r.onSuccess {
                            // The products cache is invalidated before the screen closes, so it
                            // does not keep the old name.
                            mainProductsCacheActions.invalidate()
                            router.close()
                        }
                        r.onFailure {
                            updateState {
                                copy(newNameError = resourceManager.getString(RInfra.string.str_unsaved_changes_message))
                            }
                        }
                        // Loading is cleared after both success and failure.
                        updateState { copy(loadingInProgress = false) }
                    },
                    { landeNexInteractor.renameCard(cardId, currentState.currentName) }
                )
            }

            is RenameRequest -> {
                updateState { copy(currentName = eventData.newName) }
            }
        }
    }

}
