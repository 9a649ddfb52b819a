/*
 * Drives the screen where the user picks who will receive a supplementary card, holding a
 * CardRecipientState that starts with two options and changes only through updateState.
 * Construction builds the option list from the client's fio and string resources, then logs an
 * analytics event. Screen events arrive through perform, which hands them to handleEvent.
 * handleEvent either navigates, opens a flow, or sets the loading flag and launches a coroutine
 * that calls ActiveOperationInteractor. The coroutine then reacts to the OtpConfirmationResult
 * with a success screen, analytics, navigation, an error notification and state flags. The option
 * indices used by events must match the list order built at construction.
 */
package melvolio.personalinfo

import belbevik.StringResources
import androidx.compose.material3.Text
import app.notifications.core.showErrorTopDefault
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import ru.telvoro.belbevik.AmplitudeActions
import ru.telvoro.belbevik.SuccessScreenActions
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.domain.interactor.ActiveOperationInteractor
import ru.telvoro.belbevik.domain.interactor.PersonalInfoInteractor
import ru.telvoro.belbevik.presentation.model.CardRecipientEvent
import ru.telvoro.belbevik.presentation.model.CardRecipientState
import ru.telvoro.belbevik.presentation.navigation.Router
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import galtemex.GalteMexModel

/**
 * Dependencies are internal rather than private, so code in the same module can reach them
 * directly.
 */
class CardRecipientViewModel(
    internal val amplitudeActions: AmplitudeActions,
    internal val successScreenActions: SuccessScreenActions,
    internal val interactor: ActiveOperationInteractor,
    internal val personalInfoInteractor: PersonalInfoInteractor,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor
) : BaseViewModel() {

    /**
     * Runs at construction, before actionHandler below is assigned, because Kotlin runs property
     * initializers and init blocks in declaration order; code here must not use actionHandler.
     */
    init {
        // The list built below is indexed by position: index 0 is the option titled with the
        // client's fio and the confidant-person description, and index 1 is the myself option.
        // LinkClicked and NextClicked branch on these same indices, so reordering the list changes
        // what each event does.
        val fio = personalInfoInteractor.getClient().fio
        val confidantPersonDescription =
            resourceManager.getString(StringResources.additional_card_registration_card_recipient_confidant_person_description)
        val myselfTitle =
            resourceManager.getString(StringResources.additional_card_registration_card_recipient_myself)
        // The strings are read once here and captured by the description lambdas, so the list
        // keeps these values for the life of the ViewModel.
        val myselfDescription =
            resourceManager.getString(StringResources.additional_card_registration_card_recipient_myself_description)
        // Sets the initial screen state with both recipient options
        updateState(
            CardRecipientState(
                isLoading = false,
                items = listOf(
                    GalteMexModel(
                        title = AnnotatedText(fio),
                        labelIcon = ViennaIconIds.vienna_icon_to_person,
                        description = { Text(text = confidantPersonDescription) }
                    ),
                    GalteMexModel(
                        title = AnnotatedText(myselfTitle),
                        labelIcon = ViennaIconIds.vienna_icon_man_person_,
                        description = { Text(text = myselfDescription) }
                    )
                )
            )
        )
        // After the state is set, the card's gpc, lpc and card name are sent with the fixed entry
        // point Storefront as DC_Supplementary_Card_Taker, once per ViewModel instance.
        val personalCardInfo = personalInfoInteractor.getPersonalCardInfo()
        amplitudeActions.sendEvent(
            "DC_Supplementary_Card_Taker",
            mapOf(
                "entry_point" to "Storefront",
                "gpc" to personalCardInfo.gpc,
                "lpc" to personalCardInfo.lpc,
                "card_name" to personalCardInfo.cardName
            )
        )
    }

    // Error handler for the operation coroutines
    private val actionHandler: (Throwable) -> Unit = {
        updateState { state ->
            state.copy(isLoading = false, error = true)
        }
    }

    /**
     * Handles one screen event: only NextClicked and OrderCard start coroutines, while BackClicked
     * and LinkClicked act at once through the router.
     */
    fun handleEvent(viewEvent: CardRecipientEvent) {
        when (viewEvent) {
            CardRecipientEvent.BackClicked -> {
                router.goBack()
            }

            is CardRecipientEvent.LinkClicked -> {
                val selectedItem = viewEvent.selected
                // Only index 1 maps to account_owner; 0 and any other value, even out of range,
                // map to recipient, so selected = 0 gives takeTheCard = recipient.
                val recipientType = if (selectedItem == 1) {
                    "account_owner"
                } else {
                    "recipient"
                }
                // recipientType and deliveryMethod are fixed strings; only takeTheCard depends on
                // the selection.
                router.openFlow(
                    FlowInfo(
                        recipientType = "exist",
                        takeTheCard = recipientType,
                        deliveryMethod = "unknown"
                    )
                )
            }

            is CardRecipientEvent.NextClicked -> {
                val selectedItem = viewEvent.selected
                // Loading is shown and any earlier error flag is cleared before branching; a
                // selected value other than 0 or 1 matches no branch below, so no call is made and
                // isLoading stays true.
                updateState {
                    it.copy(isLoading = true, error = false)
                }
                when (selectedItem) {
                    0 -> {
                        // Index 0 confirms the current operation; an exception goes to
                        // actionHandler, which clears loading and sets error.
                        launchCoroutine(actionHandler) {
                            val orderResponse = interactor.confirmOperation()
                            // The three result types are checked separately, and a result of any
                            // other type leaves the state unchanged.
                            if (orderResponse is OtpConfirmationResult.Success) {
                                orderResponse.successScreenParams?.let {
                                    successScreenActions.showSuccessScreen(it)
                                }
                                // Card info is read only after a successful confirmation, and the
                                // event reports recipient_type exist, unlike the new sent for
                                // index 1.
                                val personalCardInfo = personalInfoInteractor.getPersonalCardInfo()
                                amplitudeActions.sendEvent(
                                    "DC_Supplementary_Form_Success",
                                    mapOf(
                                        "entry_point" to "Storefront",
                                        "gpc" to personalCardInfo.gpc,
                                        "lpc" to personalCardInfo.lpc,
                                        "card_name" to personalCardInfo.cardName,
                                        "recipient_type" to "exist",
                                        "take_the_card" to "recipient",
                                        "delivery_method" to "unknown"
                                    )
                                )
                                updateState {
                                    it.copy(success = true)
                                }
                            } else if (orderResponse is OtpConfirmationResult.Failed) {
                                // On failure the user is sent to the card list, then the generic
                                // error notification is shown and error is set.
                                router.openCardList()
                                notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.additional_card_registration_common_error_description))
                                updateState {
                                    it.copy(error = true)
                                }
                            } else if (orderResponse is OtpConfirmationResult.Cancelled) {
                                // Cancellation only sets the cancelled flag, with no navigation or
                                // notification.
                                updateState {
                                    it.copy(
                                        cancelled = true
                                    )
                                }
                            }
                        }
                    }

                    1 -> {
                        // Card info is read before launching, at the moment of the click, and the
                        // analytics below uses those values.
                        val personalCardInfo = personalInfoInteractor.getPersonalCardInfo()
                        // This handler, unlike actionHandler, clears isLoading on an exception
                        // without setting error.
                        launchCoroutine({
                            updateState { state ->
                                state.copy(isLoading = false)
                            }
                        }) {
                            // Index 1 loads the active operation instead of confirming it; the
                            // Success and Failed checks are separate ifs, and Cancelled has no
                            // branch of its own.
                            val orderResponse = interactor.loadActiveOperation()
                            if (orderResponse is OtpConfirmationResult.Success) {
                                orderResponse.successScreenParams?.let {
                                    successScreenActions.showSuccessScreen(it)
                                }
                                amplitudeActions.sendEvent(
                                    "DC_Supplementary_Form_Success",
                                    mapOf(
                                        "entry_point" to "Storefront",
                                        "gpc" to personalCardInfo.gpc,
                                        "lpc" to personalCardInfo.lpc,
                                        "card_name" to personalCardInfo.cardName,
                                        "recipient_type" to "new",
                                        "take_the_card" to "recipient",
                                        "delivery_method" to "unknown"
                                    )
                                )
                            }
                            if (orderResponse is OtpConfirmationResult.Failed) {
                                router.openCardList()
                                notificationInteractor.showErrorTopDefault(resourceManager.getString(StringResources.additional_card_registration_common_error_description))
                            }
                            updateState {
                                it.copy(error = true)
                            }
                        }
                    }
                }
            }

            is CardRecipientEvent.OrderCard -> {
                // The point from the event goes unchanged to orderCard, and exceptions go to
                // actionHandler.
                val point = viewEvent.point
                launchCoroutine(actionHandler) {
                    val orderResponse = interactor.orderCard(point)
                    if (orderResponse is OtpConfirmationResult.Success) {
                        orderResponse.successScreenParams?.let {
                            successScreenActions.showSuccessScreen(it)
                        }
                    }
                    updateState {
                        it.copy(success = true)
                    }
                }
            }
        }
    }

    /**
     * Entry point from the base class; the cast throws ClassCastException if an event of another
     * type arrives.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as CardRecipientEvent)
    }
}
