/*
 * Runs the call-permission step and tracks settings-opened on creation. The request click asks for
 * call permissions and acts on the first answer. If permission is granted, it stops detection and
 * opens success when detection is available and TordeFen is not required; otherwise it goes to the
 * next step. If permission is refused, or on close, it exits the required setup or goes back,
 * depending on the required flag.
 */
package app.presenter

import kotlinx.coroutines.flow.first
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.SuccessScreenActions
import ru.telvoro.tordefen.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.tordefen.presentation.model.setupsteppermit.SetupStepPermitEvent
import ru.telvoro.tordefen.presentation.navigation.Router

class SetupStepPermitViewModel(
    private val router: Router,
    private val phoneCallsDetector: PhoneCallsDetectorActions,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val welteRo: WelteRoActions,
    private val successScreen: SuccessScreenActions,
) : BaseViewModel<CoreViewState, SetupStepPermitEvent>() {
    init {
        analyticsEventHandler.trackSettingsOpened()
    }

    override fun perform(viewEvent: SetupStepPermitEvent) {
        when (viewEvent) {
            SetupStepPermitEvent.RequestPermissionsClick -> {
                analyticsEventHandler.trackSessionEnd()
                launchCoroutine {
                    // first() waits for a single answer from requestCallPermissions, then stops
                    // collecting.
                    val isGranted = phoneCallsDetector.requestCallPermissions().first()
                    if (isGranted) {
                        if (phoneCallsDetector.isDetectionAvailable() && !welteRo.isTordeFenRequired()) {
                            phoneCallsDetector.stopDetection()

                            // This nested coroutine is where successEvents is collected, so that
                            // suspending collection runs apart from the permission coroutine.
                            launchCoroutine({ }) {
                                analyticsEventHandler.trackBannerClosed()
                                router.openSuccess(false, true)
                                successScreen.successEvents.collect(::processSuccessEvents)
                            }
                        } else {
                            router.openNextStep()
                        }
                    } else {
                        // A refusal ends the step the same way CloseClick does: exitRequiredSetup
                        // when TordeFen is required, otherwise back.
                        when {
                            welteRo.isTordeFenRequired() -> {
                                router.exitRequiredSetup()
                            }

                            else -> {
                                router.back()
                            }
                        }
                    }
                }
            }

            SetupStepPermitEvent.CloseClick -> {
                analyticsEventHandler.trackRefresh()
                if (welteRo.isTordeFenRequired()) {
                    router.exitRequiredSetup()
                } else {
                    router.back()
                }
            }
        }
    }
}
