/*
 * Keeps a banner's state in step with a Boolean flow from the interactor. On a click, it opens the
 * chat and logs an analytics event. The flow is collected from init for as long as the ViewModel's
 * scope lives. A click reads the state as it stands at that moment, so the counter value it sends
 * depends on the latest emission.
 */
package app.coroutine.dispatch

import androidx.lifecycle.viewModelScope
import app.error2.RmExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pelbezo.AmplitudeActions
import ru.telvoro.pelbezo.domain.interactor.PelbeZoInteractor
import ru.telvoro.pelbezo.presentation.model.BannerClickedViewEvent
import ru.telvoro.pelbezo.presentation.model.PelbeZoBannerState
import ru.telvoro.pelbezo.presentation.navigation.Router

class PelbeZoBannerViewModel(
    private val router: Router,
    private val interactor: PelbeZoInteractor,
    private val amplitudeActions: AmplitudeActions,
) : BaseViewModel<PelbeZoBannerState, BannerClickedViewEvent>(PelbeZoBannerState()) {

    init {
        // Each emitted Boolean replaces notificationCount in the state. Collection runs in
        // viewModelScope, so it stops when the ViewModel is cleared.
        interactor.observeBannerVisibility(false)
            .onEach { hasCounter ->
                updateState { oldState ->
                    oldState.copy(notificationCount = hasCounter)
                }
            }
            .launchIn(viewModelScope + RmExceptionHandler { })
    }

    override fun perform(viewEvent: BannerClickedViewEvent) = onBannerClicked(viewEvent)

    @Suppress("UNUSED_PARAMETER")
    internal fun onBannerClicked(viewEvent: BannerClickedViewEvent) {
        // The view event carries nothing used here, so every click uses this fixed entry point for
        // both navigation and analytics.
        val entryPoint = "list_privileges"
        router.openChat(entryPoint, stateData.hasCounter)
        sendPelbeZoClicked(entryPoint)
    }

    /**
     * The counter flag is read from the state when the event is sent, which is the same value just
     * passed to openChat.
     */
    private fun sendPelbeZoClicked(entryPoint: String) = amplitudeActions.sendEvent(
        "Personal_Manager_Clicked",
        mapOf(
            "entry_point" to entryPoint,
            "counter" to stateData.hasCounter,
        ),
    )
}
