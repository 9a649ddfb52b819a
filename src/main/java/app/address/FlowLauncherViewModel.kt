/*
 * Runs the launcher screen that decides how the order flow starts. It sends
 * RequestPermissionCommand on creation, and the permission answer starts DraftCheckAction. Button
 * events branch on the current state: HasDraft continues the draft or resets it, and
 * OrderConditions reruns DraftCheckLoader or leaves to the meeting list. openNextScreen picks the
 * route from offline mode and draft presence.
 */
package app.address

import app.interactor.AnalyticsInteractorImpl
import app.interactor.ClientCityInteractorImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand
import ru.telvoro.talsara.presentation.model.event.FlowLauncherEvent
import ru.telvoro.talsara.presentation.model.state.FlowLauncherState
import ru.telvoro.talsara.presentation.navigation.Router

class FlowLauncherViewModel(
    private val router: Router,
    internal val draftInteractor: DraftInteractor,
    private val clientCityInteractor: ClientCityInteractorImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val configActions: ConfigsActions,
) : BaseViewModel<FlowLauncherState, FlowLauncherEvent>(FlowLauncherState.Loading) {

    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * Sent once at construction; the later GeoLocationPermissionRequest event carries the user's
     * answer into DraftCheckAction.
     */
    init {
        commands.send(RequestPermissionCommand)
    }

    // При ошибке проверки город клиента считается допустимым
    internal suspend fun isClientCityAllowed(): Boolean {
        // runCatching turns any exception from the interactor into null, and the elvis default
        // then yields true.
        return runCatching { clientCityInteractor.isCurrentCountryAddress() }.getOrNull() ?: true
    }

    internal fun trackViewState(state: FlowLauncherState) {
        val event =
            when (state) {
                is FlowLauncherState.HasDraft -> AnalyticsEvent.NativeFormEvent.VIEW_HAS_DRAFT
                is FlowLauncherState.OrderConditions -> AnalyticsEvent.NativeFormEvent.VIEW_DRAFT_GEO_FORBIDDANCE
                else -> null
            }
        // Analytics fires only for HasDraft and OrderConditions; every other state sends nothing.
        event?.let(analyticsInteractor::trackEvent)
    }

    override fun perform(viewEvent: FlowLauncherEvent) {
        when (viewEvent) {
            is FlowLauncherEvent.GeoLocationPermissionRequest -> {
                launchCoroutine { DraftCheckAction(viewEvent.isGranted, this@FlowLauncherViewModel)() }
            }
            FlowLauncherEvent.PrimaryBtnClicked -> {
                when (val curState = stateData) {
                    is FlowLauncherState.HasDraft -> {
                        // isFlowChosen lets only the first click count, so later taps on either
                        // button in HasDraft repeat neither the analytics event nor the
                        // navigation.
                        if (!curState.isFlowChosen) {
                            stateData = (stateData as FlowLauncherState.HasDraft).copy(isFlowChosen = true)
                            analyticsInteractor.trackEvent(
                                AnalyticsEvent.NativeFormEvent.HAS_DRAFT_CLICK,
                                params = mapOf("buttonName" to "continue")
                            )
                            openNextScreen(needValidation = true)
                        }
                    }
                    is FlowLauncherState.OrderConditions -> {
                        if (!curState.isPrimaryButtonLoaderActive) {
                            // Taps are ignored while the primary button loader is active, which
                            // keeps repeated taps from launching another DraftCheckLoader.
                            launchCoroutine { DraftCheckLoader(this@FlowLauncherViewModel).load() }
                        }
                    }
                    else -> Unit
                }
            }
            FlowLauncherEvent.SecondaryBtnClicked -> {
                when (val curState = stateData) {
                    is FlowLauncherState.HasDraft -> {
                        if (!curState.isFlowChosen) {
                            stateData = (stateData as FlowLauncherState.HasDraft).copy(isFlowChosen = true)
                            analyticsInteractor.trackEvent(
                                AnalyticsEvent.NativeFormEvent.HAS_DRAFT_CLICK,
                                params = mapOf("buttonName" to "startOver")
                            )
                            // Starting over resets the draft before navigating, and needValidation
                            // = false skips the openByKey branch.
                            draftInteractor.reset()
                            openNextScreen(needValidation = false)
                        }
                    }
                    is FlowLauncherState.OrderConditions -> {
                        if (!curState.isPrimaryButtonLoaderActive) {
                            // The same loader flag also blocks leaving for the meeting list while
                            // a check is in progress.
                            router.openMeetingList()
                        }
                    }
                    else -> Unit
                }
            }
            FlowLauncherEvent.BackClicked -> router.openDefault()
        }
    }

    /**
     * Offline mode wins over everything and opens confirm. Otherwise a validated continue with an
     * existing draft calls openByKey(null). Any other case, including needValidation true with no
     * draft, calls openWithFlag(null, false).
     */
    internal fun openNextScreen(needValidation: Boolean) {
        val isBackupFlow = configActions.isOfflineModeEnabled()
        if (isBackupFlow) {
            router.openConfirm()
            return
        }

        if (needValidation && draftInteractor.hasDraft()) {
            router.openByKey(null)
            return
        }
        router.openWithFlag(null, false)
    }
}
