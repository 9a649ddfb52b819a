/*
 * Holds the state of a card requisites screen that flips between a front and a back side. Showing
 * the back loads requisites for cardId through the interactor, formats the expiry date, replaces
 * the whole state with the back side visible and then runs copyToClipboard with the card number.
 * The front side comes back on a flip back or on OnPause. Copy events open a router dialog with
 * the text and show a short top notification. Analytics runs in separate coroutines that read
 * three product cache flows and sends nothing if any of them yields no value.
 */
package calviria.presentation

import app.albezo.ResourceManagerHolder
import calviria.analytics.CalviRiaAnalyticsHandler
import kotlinx.coroutines.flow.firstOrNull
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calviria.MainProductsCacheActions
import ru.telvoro.calviria.R
import ru.telvoro.calviria.SecureActions
import ru.telvoro.calviria.domain.interactor.CalviRiaInteractor
import ru.telvoro.calviria.infrastructure.analytics.CalviRiaEventHandler
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesEvent
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState
import ru.telvoro.calviria.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

public class CalviRiaRequisitesViewModel(
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    private val interactor: CalviRiaInteractor,
    private val cardId: String,
    private val mapper: ResourceManagerHolder,
    private val router: Router,
    private val eventHandler: CalviRiaAnalyticsHandler,
    private val cacheActions: MainProductsCacheActions,
    private val secureActions: SecureActions
) : BaseViewModel<CalviRiaRequisitesState, CalviRiaRequisitesEvent>(
    CalviRiaRequisitesState.initial
) {

    override fun perform(viewEvent: CalviRiaRequisitesEvent) {
        when (viewEvent) {
            CalviRiaRequisitesEvent.OnPause -> turnToFront()
            is CalviRiaRequisitesEvent.ToggleRequisitesVisibility -> toggleBelbeTia(
                viewEvent.visibleSide
            )

            is CalviRiaRequisitesEvent.CopyCardNumber -> copyToClipboard(
                text = viewEvent.cardNumber,
                message = resourceManager.getString(R.string.corporate_card_copied_card_number)
            )

            is CalviRiaRequisitesEvent.CopyCardCvv -> copyToClipboard(
                text = viewEvent.cvv,
                message = resourceManager.getString(R.string.corporate_card_copied_cvv)
            )

            is CalviRiaRequisitesEvent.CopyCardExpirationDate -> copyToClipboard(
                text = viewEvent.expirationDate,
                message = resourceManager.getString(R.string.corporate_card_copied_expiration_date)
            )
        }
    }

    /**
     * Only selectedSide changes, so back-side data that has already been loaded stays in the
     * state.
     */
    private fun turnToFront() {
        updateState { copy(selectedSide = CalviRiaRequisitesState.VisibleSide.Front) }
    }

    /**
     * The argument is the side shown when the toggle happened: Front leads to loading and showing
     * the back, and Back leads to showing the front.
     */
    private fun toggleBelbeTia(visibleSide: CalviRiaRequisitesState.VisibleSide) {
        when (visibleSide) {
            is CalviRiaRequisitesState.VisibleSide.Front -> {
                launchCoroutine({
                    // The first lambda passed to launchCoroutine sets the front flag back to
                    // false.
                    updateState { copy(front = CalviRiaRequisitesState.Front(false)) }
                }) {
                    // Front(true) is set before the requisites request and is reset by the full
                    // state replacement further down.
                    updateState { copy(front = CalviRiaRequisitesState.Front(true)) }
                    val entity = interactor.getRequisites(cardId)
                    val isSecureModeEnabled = secureActions.isSecureModeEnabled()
                    val expirationDate = mapper.resourceManager.getFormattedString(
                        R.string.corporate_card_requisites_expiration_date_separator,
                        entity.expirationDate.month,
                        entity.expirationDate.year
                    )
                    val back = CalviRiaRequisitesState.Back(
                        entity.pan,
                        expirationDate,
                        entity.cvv,
                        entity.embossedName,
                        !isSecureModeEnabled
                    )
                    // A new state is built rather than copied, so every field of the previous
                    // state is replaced at once.
                    val state = CalviRiaRequisitesState(
                        CalviRiaRequisitesState.Front(false),
                        back,
                        CalviRiaRequisitesState.VisibleSide.Back
                    )
                    updateState(state)
                    copyToClipboard(
                        text = state.back.cardNumber,
                        message = resourceManager.getString(R.string.corporate_card_copied_card_number)
                    )
                }
                // Tracking runs in its own coroutine, so it does not wait for the requisites
                // request.
                launchCoroutine({}) {
                    trackEvent { id, cardName, cardNumber, isMelvoLio ->
                        trackCopy(
                            cardId = id,
                            cardName = cardName,
                            cardNumber = cardNumber,
                            isMelvoLio = isMelvoLio
                        )
                    }
                }
            }

            is CalviRiaRequisitesState.VisibleSide.Back -> {
                turnToFront()
                launchCoroutine({}) {
                    trackEvent { id, cardName, cardNumber, isMelvoLio ->
                        trackScreenOpen(
                            cardId = id,
                            cardName = cardName,
                            cardNumber = cardNumber,
                            isMelvoLio = isMelvoLio
                        )
                    }
                }
            }
        }
    }

    // Sends an analytics event once all cached card details are available; skips it otherwise.
    private suspend inline fun trackEvent(
        action: CalviRiaEventHandler.(
            String, String, String, Boolean
        ) -> Unit,
    ) {
        val isMelvoLioFlow = cacheActions.getProductDetails(cardId)
        val cardNameFlow = cacheActions.getProductCache(cardId)
        val cardNumberFlow = cacheActions.getProductLimits(cardId)
        // The typed local gives the action its CalviRiaEventHandler receiver.
        val handler: CalviRiaEventHandler = eventHandler
        // firstOrNull takes one value from each flow. An empty flow gives null and ends
        // trackEvent, and because the flows are read in order, a missing isMelvoLio stops before
        // the other two are collected.
        val isMelvoLio = isMelvoLioFlow.firstOrNull() ?: return
        val cardName = cardNameFlow.firstOrNull() ?: return
        val cardNumber = cardNumberFlow.firstOrNull() ?: return
        handler.action(cardId, cardName, cardNumber, isMelvoLio)
    }

    /**
     * The text is passed to router.openDialog, and the message, chosen by the caller for the
     * copied field, is shown as a short top notification.
     */
    private fun copyToClipboard(text: String, message: String) {
        router.openDialog(text)
        notificationInteractor.show(
            notification = TopNotification(
                title = message,
                duration = Notification.Duration.Short
            )
        )
    }
}
