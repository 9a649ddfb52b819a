/*
 * Turns user events on the digital ruble onboarding screen into navigation and screen states.
 * perform casts each event and handleEvent dispatches it by type: Back, Detail and To main clicks
 * call the router straight away. Next and Try again launch a coroutine that fetches an onboarding
 * deeplink from the interactor and passes it to the router. Those coroutines are launched with a
 * BraviTroValidationHandler built from showBusinessError and a callback that sets ErrorState.
 */
package app.bravitro.esia

import app.bravitro.errors.BraviTroValidationHandler
import app.bravitro.create.SollaBexStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.sollabex.TelemetryActions
import ru.telvoro.sollabex.domain.interactor.SollaBexInteractor
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingEvent
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState
import ru.telvoro.sollabex.presentation.navigation.Router
import kotlinx.serialization.json.Json

/**
 * Вью-модель экрана онбординга цифрового рубля
 */
class BraviTroOnboardingViewModel(
    internal val interactor: SollaBexInteractor,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val json: Json,
    internal val telemetryActions: TelemetryActions,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a BraviTroOnboardingEvent fails this cast with
        // ClassCastException.
        handleEvent(event as BraviTroOnboardingEvent)
    }

    private fun handleEvent(viewEvent: BraviTroOnboardingEvent) {
        when (viewEvent) {
            BraviTroOnboardingEvent.BackClickEvent -> {
                router.openAgreement()
            }

            // The more-info link text is read from string resources and given to openErrorMessage
            // as its argument.
            BraviTroOnboardingEvent.DetailClickEvent -> {
                router.openErrorMessage(
                    resourceManager.getString(SollaBexStrings.digital_ruble_create_onboarding_more_info_link)
                )
            }

            BraviTroOnboardingEvent.NextClickEvent -> {
                // Content(true) is the normal content with its loading flag on, so the screen
                // keeps its layout while the deeplink request runs.
                val loadingState = BraviTroOnboardingState.Content(true)
                launchCoroutine(
                    BraviTroValidationHandler(
                        json,
                        ::showBusinessError,
                        { updateState(BraviTroOnboardingState.ErrorState) }
                    )
                ) {
                    // Loading is shown before the suspend call. On success nothing resets it here;
                    // the next step is navigation through openDeeplinkForOnboarding.
                    updateState(loadingState)
                    router.openDeeplinkForOnboarding(interactor.getOnboardingDeeplink())
                }
            }

            BraviTroOnboardingEvent.ToMainScreenClickEvent -> {
                router.openSuccess()
            }

            // Repeats the same request as Next, but shows FullScreenLoading instead of
            // Content(true) while it runs.
            BraviTroOnboardingEvent.TryAgainClickEvent -> {
                launchCoroutine(
                    BraviTroValidationHandler(
                        json,
                        ::showBusinessError,
                        { updateState(BraviTroOnboardingState.ErrorState) }
                    )
                ) {
                    updateState(BraviTroOnboardingState.FullScreenLoading)
                    router.openDeeplinkForOnboarding(interactor.getOnboardingDeeplink())
                }
            }
        }
    }

    /**
     * Passed to the handler as a function reference; it replaces the current state with
     * BusinessErrorState holding the given model.
     */
    private fun showBusinessError(model: BraviTroBusinessErrorModel) {
        updateState(BraviTroOnboardingState.BusinessErrorState(model))
    }
}
