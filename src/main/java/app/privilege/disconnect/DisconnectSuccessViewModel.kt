/*
 * Drives the screen shown after a disconnect: it reports analytics on creation, routes the
 * to-main-screen click to history, and on a restore click runs the interactor's disconnect request
 * inside a coroutine behind a loading state. A successful result becomes a customized success
 * screen. Its button and back events are recorded while it is open and acted on only once it
 * reports closing. A failed result opens help and rethrows, and a cancelled one returns to the
 * default state.
 */
package app.privilege.disconnect

import app.privilege.bridge.PrivilegeStrings
import app.resources.vienna.ViennaSuccessDrawables
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.privilege.SuccessScreenActions
import ru.telvoro.privilege.domain.interactor.DisconnectInteractor
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessParams
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewState
import ru.telvoro.privilege.presentation.navigation.Router

class DisconnectSuccessViewModel
internal constructor(
    private val router: Router,
    params: DisconnectSuccessParams,
    private val interactor: DisconnectInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    private val successScreenActions: SuccessScreenActions,
    private val analytics: PrivilegesEventHandler,
) : BaseViewModel<DisconnectSuccessViewState, CoreViewEvent>(DisconnectSuccessViewState(params)) {

    // Animation settings applied to each success screen this view model shows; both text colors
    // use the same value and the animation runs for 600 ms.
    private val customAnimation = SuccessScreenParams.VisualContent.Animation.CustomAnimation(
        drawable = ViennaSuccessDrawables.vienna_success_premium,
        textColor = 0xFF0F0E0F,
        animationTextColor = 0xFF0F0E0F,
        durationMillis = 600L
    )

    // Runs once per instance, at construction, before any view event is handled.
    init {
        analytics.onDisconnectClicked()
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if an event of another type reaches this view model.
        handleViewEvent(event as DisconnectSuccessViewEvent)
    }

    internal fun handleViewEvent(viewEvent: DisconnectSuccessViewEvent) {
        when (viewEvent) {
            DisconnectSuccessViewEvent.ToMainScreenClick -> {
                analytics.onTariffSelected("to_main_screen")
                router.openHistory()
            }

            DisconnectSuccessViewEvent.RestoreClick -> {
                analytics.onTariffSelected("restore_premium_banking")
                launchCoroutine(exceptionHandler) {
                    // The loading state is set before the suspending request so the screen
                    // reflects the pending call.
                    updateState { toLoadingState() }

                    when (val result = interactor.requestDisconnect()) {
                        is OtpConfirmationResult.Success -> {
                            analytics.onSurveyClosed()
                            // requireNotNull throws IllegalArgumentException when a success result
                            // carries no success screen params, failing the coroutine.
                            collectSuccessEvents(requireNotNull(result.successScreenParams))
                        }

                        is OtpConfirmationResult.Failed -> {
                            // Help opens before the throw; throwing skips the default-state reset
                            // at the end of this block.
                            router.openHelp()
                            throw result.cause
                        }

                        is OtpConfirmationResult.Cancelled -> updateState { toDefaultState() }
                    }

                    // Reached after a Cancelled result (resetting a second time) or after
                    // collection of the success flow ends.
                    updateState { toDefaultState() }
                }
            }
        }
    }

    private suspend fun collectSuccessEvents(params: SuccessScreenParams) {
        // The copy keeps every incoming field but replaces the first and second buttons, adds the
        // custom animation and sets forceStatusBarChangeNotCloseFragment.
        val paramsWithCustomButton = params.copy(
            content = params.content.copy(
                customFirstButton = SuccessScreenParams.MainButton.FirstButton.CustomFirstButton(
                    title = PrivilegeStrings.privilege_disconnect_to_main_screen_button_text,
                    style = SuccessScreenParams.MainButtonStyle.WhiteOverlay,
                    buttonFinishStrategy = SuccessScreenParams.ButtonFinishStrategy.OPEN_MAIN_SCREEN
                ),
                secondButton = SuccessScreenParams.MainButton.SecondButton(
                    PrivilegeStrings.privilege_restore_premium_see_features_button_text,
                    SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY
                )
            ),
            customAnimation = customAnimation,
            forceStatusBarChangeNotCloseFragment = true
        )
        successScreenActions.showSuccessScreen(paramsWithCustomButton)
        analytics.onSurveyOpened()
        // These flags exist only for this collection; repeated clicks just keep them true.
        var secondButtonClicked = false
        var backClicked = false
        // Button clicks are remembered and navigation happens once the success screen is closed
        successScreenActions.successFlow.collect { event ->
            when (event) {
                SuccessScreenEvent.SecondButtonClick -> secondButtonClicked = true
                SuccessScreenEvent.BackClick -> backClicked = true
                // Help always opens first on close; if both flags are set, profile and then
                // history open, in that order.
                SuccessScreenEvent.SuccessScreenClosed -> {
                    router.openHelp()
                    if (secondButtonClicked) router.openProfile()
                    if (backClicked) router.openHistory()
                }

                else -> {}
            }
        }
    }
}
