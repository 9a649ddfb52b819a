/*
 * Drives the agreement screen. On creation it loads the agreement through the interactor and moves
 * the state from loading to content. It then reads card details and sends an analytics event that
 * joins them with the flow data. A reload event runs the same sequence, and a done event leaves
 * the screen through the router. Any RmException thrown in either coroutine goes to one shared
 * handler that switches the screen to the error state.
 */
package melvolio.personalinfo

import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.domain.interactor.AgreementInteractor
import ru.telvoro.belbevik.presentation.model.AgreementEvent
import ru.telvoro.belbevik.presentation.model.AgreementState
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

class AgreementViewModel(
    internal val interactor: AgreementInteractor,
    private val router: Router,
    internal val amplitudeActions: AmplitudeActions,
    internal val flowInfo: FlowInfo,
) : BaseViewModel() {

    /**
     * The init and reload coroutines share this handler, so an RmException at any step, including
     * the card-info lookup after content is already shown, replaces the screen with ErrorState.
     */
    private val errorHandler = object : ConsumerForAll {
        override fun consume(exception: RmException) {
            updateState(AgreementState.ErrorState)
        }
    }

    init {
        launchCoroutine(errorHandler) {
            updateState(AgreementState.LoadingState)

            val data = interactor.acceptAgreement()

            updateState(AgreementState.ContentState(data))

            // Card info is read only after the content state is set, so the agreement is on screen
            // before the analytics lookup finishes.
            val analiticsInfo = interactor.getCardInfo()

            amplitudeActions.sendEvent(
                "DC_Supplementary_Application_Opened", mapOf(
                    "entry_point" to "Storefront",
                    "gpc" to analiticsInfo.gpc,
                    "lpc" to analiticsInfo.lpc,
                    "card_name" to analiticsInfo.cardName,
                    "recipient_type" to flowInfo.recipientType,
                    "take_the_card" to flowInfo.takeTheCard,
                    "delivery_method" to flowInfo.deliveryMethod
                )
            )
        }
    }

    fun onEvent(viewEvent: AgreementEvent) {
        when (viewEvent) {
            AgreementEvent.OnDoneClicked -> router.goBack()
            AgreementEvent.OnReloadClicked -> {
                // Same sequence as init, so the two blocks have to be changed together to keep the
                // states and the analytics event matching.
                launchCoroutine(errorHandler) {
                    updateState(AgreementState.LoadingState)
                    val data = interactor.acceptAgreement()
                    updateState(AgreementState.ContentState(data))

                    val analiticsInfo = interactor.getCardInfo()

                    amplitudeActions.sendEvent(
                        "DC_Supplementary_Application_Opened", mapOf(
                            "entry_point" to "Storefront",
                            "gpc" to analiticsInfo.gpc,
                            "lpc" to analiticsInfo.lpc,
                            "card_name" to analiticsInfo.cardName,
                            "recipient_type" to flowInfo.recipientType,
                            "take_the_card" to flowInfo.takeTheCard,
                            "delivery_method" to flowInfo.deliveryMethod
                        )
                    )
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an AgreementEvent.
        onEvent(event as AgreementEvent)
    }
}
