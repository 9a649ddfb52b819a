/*
 * Runs the screen where the user first enters an amount. Init picks the title, placeholder and
 * hint from the push flag, prefills "10000" when push is on, stores the initial BrisaFenState and
 * then records a funnel view event. Input events replace the stored amount only when validation
 * accepts their text. NextClick either shows an empty-amount error together with an analytics
 * event, or launches a coroutine that passes the text to the interactor's defender availability
 * check.
 */
package cytelix.amountchange

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.notifications.core.showErrorTop
import app.resources.ViennaIcons
import trusthandres.CyteLixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.domain.interactor.GalteMexInteractor
import ru.telvoro.cytelix.domain.interactor.ValidateBrisaFenUseCase
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState
import ru.telvoro.cytelix.presentation.navigation.Router

internal class BrisaFenViewModel(
    private val interactor: GalteMexInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val validateBrisaFenUseCase: ValidateBrisaFenUseCase,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val configActions: ConfigActions
) : BaseViewModel() {

    /**
     * Any event that is not a BrisaFenEvent makes the cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as BrisaFenEvent)

    init {
        val isPushEnabled = configActions.isPushEnabled()
        val title = if (isPushEnabled) {
            CyteLixStrings.trust_hand_amount_to_confirm_title_v2
        } else {
            CyteLixStrings.trust_hand_amount_to_confirm_title
        }
        // The hint string is fetched either way, and takeIf turns it into null when push is on.
        val hint = resourceManager.getString(CyteLixStrings.trust_hand_amount_to_confirm_input_hint)
            .takeIf { !isPushEnabled }
        val placeHolder = if (isPushEnabled) {
            CyteLixStrings.trust_hand_amount_to_confirm_input_placeholder_v2
        } else {
            CyteLixStrings.trust_hand_amount_to_confirm_input_placeholder
        }
        val initValue = if (isPushEnabled) {
            // The cursor range (5, 5) sits after the fifth character, which is the end of the
            // prefilled text, so typing appends to it.
            TextFieldValue("10000", TextRange(5, 5))
        } else TextFieldValue()
        // The arguments are positional, so their order must follow the BrisaFenState
        // constructor. The push flag fills three of them and its negation fills one.
        updateState(
            BrisaFenState(
                title,
                placeHolder,
                !isPushEnabled,
                isPushEnabled,
                initValue,
                hint,
                isPushEnabled
            )
        )
        // This view event fires once per view model instance, after the initial state is in place.
        analyticsEventHandler.trackFunnelSumView()
    }

    /**
     * Обработчик событий для вью
     */
    private fun handleEvent(viewEvent: BrisaFenEvent) {
        when (viewEvent) {
            is BrisaFenEvent.Input -> {
                with(viewEvent) {
                    with(text.annotatedString.text) {
                        // The update lambda gets the current state untyped, so it is cast to
                        // BrisaFenState before the copy. Rejected text leaves the state unchanged.
                        if (validateBrisaFenUseCase.isAmountValid(this)
                        ) updateState {
                            (it as BrisaFenState).copy(amount = viewEvent.text)
                        }
                    }
                }
            }
            is BrisaFenEvent.NextClick -> {
                // The amount string is the receiver here, and this@with hands that same string to
                // the interactor.
                with(viewEvent.amount) {
                    // Emptiness is the only check at this point, so any non-empty text, such as
                    // "0", goes on to the availability check.
                    when {
                        isEmpty() -> {
                            // The error text follows the push flag as it is at click time.
                            val error = if (configActions.isPushEnabled()) {
                                CyteLixStrings.trust_hand_amount_to_confirm_error_no_amount_v2
                            } else {
                                CyteLixStrings.trust_hand_amount_to_confirm_error_no_amount
                            }
                            showErrorTop(
                                notificationInteractor,
                                resourceManager.getString(error),
                                Notification.Picture.Resource(resId = ViennaIcons.vienna_icon_warning_ring)
                            )
                            analyticsEventHandler.trackFunnelEmptySumError()
                        }
                        else -> launchCoroutine { interactor.checkDefenderAvailability(this@with) }
                    }
                }
            }
            BrisaFenEvent.BackClick -> router.navigateBack()
        }
    }
}
