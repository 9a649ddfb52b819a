/*
 * View model for a card rename screen: RenameRequest events only change the held name, while
 * DefaultViewEvent logs the screen view, marks loading and sends the rename for cardId and
 * accountId in a coroutine. On success it invalidates the main products cache and closes the
 * screen; on failure it shows an unsaved-changes message.
 */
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
import ru.telvoro.app.R as RInfra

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
                // Clearing errorText here removes any message left from an earlier failed attempt.
                updateState { copy(isLoading = true, errorText = null) }
                // The rename reads the state's nameValue when the coroutine runs, so it sends
                // the latest name set through RenameRequest.
                val onResult = { r: Result<Any?> ->
                        r.onSuccess {
                            mainProductsCacheActions.invalidateCache()
                            router.closeScreen()
                        }
                        r.onFailure {
                            updateState {
                                copy(errorText = resourceManager.getString(RInfra.string.str_unsaved_changes_message))
                            }
                        }
                        updateState { copy(isLoading = false) }
                    }
                launchCoroutine {
                    // runCatching turns any exception from renameCard into a failed Result, so the
                    // failure branch handles it and the coroutine itself does not fail.
                    onResult(runCatching { landeNexInteractor.renameCard(cardId, accountId, stateData.nameValue) })
                }
            }

            is RenameRequest -> {
                updateState { copy(nameValue = eventData.newName) }
            }
        }
    }

}
