/*
 * Shows a card screen whose initial state takes the card name from the personal card info and the
 * holder name from the client's fio, and sends one analytics event when the view model is created.
 * Back and link clicks go straight to the router. A next click starts a coroutine running
 * AccessViaEmailCall with this view model and routes its errors to a shared
 * ViewModelErrorCallback. The dependencies are internal, so that call can reach them.
 */
package melvolio.personalinfo

import app.callbacks3.ViewModelErrorCallback
import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.SuccessScreenActions
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.domain.interactor.ActiveOperationInteractor
import ru.telvoro.belbevik.domain.interactor.PersonalInfoInteractor
import ru.telvoro.belbevik.presentation.model.GarriTroCardEvent
import ru.telvoro.belbevik.presentation.model.GarriTroCardState
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor

/**
 * The initial state reads the personal card info and the client during construction, before init
 * runs. The third constructor argument of GarriTroCardState is passed by position as false.
 */
class GarriTroCardViewModel(
    internal val amplitudeActions: AmplitudeActions,
    internal val successScreenActions: SuccessScreenActions,
    internal val activeOperationInteractor: ActiveOperationInteractor,
    internal val personalInfoInteractor: PersonalInfoInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel<GarriTroCardState, GarriTroCardEvent>(
    initialState = GarriTroCardState(
        cardName = personalInfoInteractor.getPersonalCardInfo().cardName,
        cardHolderName = personalInfoInteractor.getClient().fio,
        false
    )
) {

    /**
     * This one callback instance is shared by every next-press coroutine.
     */
    private val errorConsumer = ViewModelErrorCallback(this, 21)

    init {
        // This is a second read of the personal card info, separate from the one used for the
        // initial state.
        val personalCardInfo = personalInfoInteractor.getPersonalCardInfo()
        amplitudeActions.sendEvent(
            "DC_Supplementary_Verification",
            mapOf(
                "entry_point" to "Storefront",
                "gpc" to personalCardInfo.gpc,
                "lpc" to personalCardInfo.lpc,
                "card_name" to personalCardInfo.cardName
            )
        )
    }

    override fun perform(viewEvent: GarriTroCardEvent) {
        when (viewEvent) {
            GarriTroCardEvent.BackClicked -> router.goBack()
            GarriTroCardEvent.LinkClicked -> {
                // The link always opens the same fixed flow, whatever the screen state.
                router.openFlow(FlowInfo("new", "recipient", "unknown"))
            }
            GarriTroCardEvent.NextClicked -> onNextPressed()
        }
    }

    private fun onNextPressed() {
        // Each press launches a new coroutine, and nothing here stops a second press while one is
        // still running.
        launchCoroutine(errorConsumer, AccessViaEmailCall(this))
    }
}
