/*
 * Backs the ghost gift description screen. It loads the ghost gift on creation, shows it as
 * ContentState and reports an opened event that says whether the gift carries new info.
 * RefreshClick resets to LoadingState and repeats that same load. The other events send card
 * analytics from the current ContentState before navigating back, refreshing the interactor or
 * opening a link.
 */
package app.privilege.gifts

import javax.inject.Inject
import torravio.QualeLixEventHandlerImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.qualelix.domain.interactor.QualeLixInteractor
import ru.telvoro.qualelix.presentation.model.GhostGiftEvent
import ru.telvoro.qualelix.presentation.model.GhostGiftState
import ru.telvoro.qualelix.presentation.navigation.Router
import tracking.segmentEntry

class GhostGiftViewModel @Inject constructor(
    private val interactor: QualeLixInteractor,
    private val router: Router,
    internal val analytics: QualeLixEventHandlerImpl,
) : BaseViewModel<GhostGiftState, GhostGiftEvent>(GhostGiftState.LoadingState) {

    init {
        launchCoroutine({ updateState(GhostGiftState.ErrorState) }) {
            val ghostGiftInfo = interactor.loadGhostGift()
            updateState(GhostGiftState.ContentState(ghostGiftInfo))
            // is_has_ghost_new is true only when the loaded info carries giftNewInfo.
            analytics.tracker.sendEvent(
                "Premium_Selectable_Privileges_Ghost_Description_Opened",
                mapOf(
                    "entry_point" to analytics.entryPoint,
                    segmentEntry(analytics.segmentSource, "segment"),
                    "screen_state" to "success",
                    "is_has_ghost_new" to (ghostGiftInfo.giftNewInfo != null)
                )
            )
        }
    }

    override fun perform(viewEvent: GhostGiftEvent) {
        when (viewEvent) {
            GhostGiftEvent.BackClick -> {
                (stateData as? GhostGiftState.ContentState)?.apply {
                    analytics.trackQualeLixCardGhostClick("back", null, ghostGiftInfo)
                }
                router.navigateBack()
            }
            GhostGiftEvent.MaybeLaterClick -> {
                (stateData as GhostGiftState.ContentState).apply {
                    analytics.trackQualeLixCardGhostClick("button", "maybe_later", ghostGiftInfo)
                }
                // The interactor refresh is requested before leaving the screen.
                interactor.refresh()
                router.navigateBack()
            }
            GhostGiftEvent.RefreshClick -> {
                // No content exists in the error state, so the ghost info sent to analytics is
                // null.
                analytics.trackQualeLixCardGhostClick("button", "try_again", null)
                // Resetting to LoadingState first replaces the error view while the load from init
                // runs again.
                updateState(GhostGiftState.LoadingState)
                launchCoroutine({ updateState(GhostGiftState.ErrorState) }) {
                    val ghostGiftInfo = interactor.loadGhostGift()
                    updateState(GhostGiftState.ContentState(ghostGiftInfo))
                    analytics.tracker.sendEvent(
                        "Premium_Selectable_Privileges_Ghost_Description_Opened",
                        mapOf(
                            "entry_point" to analytics.entryPoint,
                            segmentEntry(analytics.segmentSource, "segment"),
                            "screen_state" to "success",
                            "is_has_ghost_new" to (ghostGiftInfo.giftNewInfo != null)
                        )
                    )
                }
            }
            is GhostGiftEvent.GiftNewInfoItemTitleClick -> {
                (stateData as GhostGiftState.ContentState).apply {
                    analytics.trackQualeLixCardGhostClick("new_ghost", viewEvent.title, ghostGiftInfo)
                }
            }
            is GhostGiftEvent.LinkClick -> {
                // Links open with no analytics and without needing ContentState.
                router.openWebPage(viewEvent.link)
            }
        }
    }
}
