/*
 * Drives a card widget that shows a front side with the masked number, icons and colors, and a
 * back side with requisites fetched on demand. The init block builds the front state once from the
 * card. perform routes view events either to side flips or to clipboard copies. The first allowed
 * front click loads the requisites in a coroutine and caches them in belbeTia, so later clicks
 * only flip sides. Copies go to the clipboard and confirm with a top notification, and load
 * failures reset the loading flag before showing a message.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.PersistableBundle
import app.resources8.ViennaIconIds
import mappers.IcdbCardToCardRequisitesV3FrontSideMapper
import app.creditcard3.CreditCardDetailsResources
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.TordeFenActions
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class BelbeTiaV3ViewModel(
    private val card: Card,
    private val commonActions: CardDetailsCommonActions,
    private val notificationManger: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val clipboardManager: ClipboardManager,
    private val belbeTiaV3FrontSideMapper: IcdbCardToCardRequisitesV3FrontSideMapper,
    private val tordeFenActions: TordeFenActions,
) : BaseViewModel<BelbeTiaV3State, BelbeTiaV3Event>(
    BelbeTiaV3State.initialState()
) {

    /**
     * Set from the card in init; only a true value blocks front clicks with the set-pin message,
     * while null or false let the flip or load go ahead.
     */
    private var checkPinSet: Boolean? = null
    /**
     * Holds the requisites from the last successful load; while it is null, each allowed front
     * click starts a new load, including after a failed one.
     */
    private var belbeTia: BelbeTia? = null

    init {
        checkPinSet = card.checkPinset
        updateState { state ->
            val paymentSystemIcon = when (PaymentSystem.get(card.paymentSystem)) {
                PaymentSystem.MIR -> ViennaIconIds.vienna_icon_mir_mono
                else -> null
            }
            // Non-digital cards get an empty label rather than null.
            val cardType = if (card.digital) {
                belbeTiaV3FrontSideMapper.resourceManager.getString(
                    CreditCardDetailsResources.credit_card_details_card_type_digital
                )
            } else {
                ""
            }
            // A missing decoration or color gives null, while a present but unparseable string
            // makes Color.parseColor throw.
            val foregroundColor = card.cardDecoration?.foregroundColor?.let { Color.parseColor(it) }
            val paymentSystemColor = card.cardDecoration?.paymentSystemColor?.let { Color.parseColor(it) }
            // Blocked cards show a lock, digital cards a cloud
            val statusIcon = when {
                // Order sets priority, so a card that is both blocked and digital shows the lock.
                card.isTemporaryBlocked -> ViennaIconIds.vienna_icon_locked_filled_12
                card.digital -> ViennaIconIds.vienna_icon_cloud_filled_12
                else -> null
            }
            // The front side starts with loading off, and the last flag and isOwnCard are both
            // true only for cards that are not alien.
            state.copy(
                frontSideState = BelbeTiaV3State.FrontSideState(
                    false,
                    card.maskedPan,
                    paymentSystemIcon,
                    statusIcon,
                    cardType,
                    foregroundColor,
                    paymentSystemColor,
                    card.cardDecoration?.imageUrl,
                    !card.alien,
                ),
                isOwnCard = !card.alien,
            )
        }
    }

    override fun perform(viewEvent: BelbeTiaV3Event) {
        when (viewEvent) {
            is BelbeTiaV3Event.CardSideChanged -> {
                val side = viewEvent.visibleSide
                // Before any load, belbeTia is null and an empty string is copied.
                if (side is CardSide.Back) {
                    copyCardNumber(belbeTia?.pan.orEmpty())
                }
            }
            is BelbeTiaV3Event.OnCardClick -> {
                handleOnCardClick(viewEvent.side)
            }

            is BelbeTiaV3Event.CopyCardNumberClicked -> {
                copyCardNumber(viewEvent.cardNumber)
            }

            is BelbeTiaV3Event.CopyCvvCodeClicked -> {
                copyRequisites(
                    viewEvent.cvv,
                    resourceManager.getString(CreditCardDetailsResources.credit_card_details_requisites_cvv_code_copied)
                )
            }

            is BelbeTiaV3Event.OnPause -> {
                // Returns the widget to the front, so the back side is not still showing when the
                // screen comes back.
                updateState { it.copy(cardSide = CardSide.Front) }
            }

            is BelbeTiaV3Event.CopyDateClicked -> {
                copyRequisites(
                    viewEvent.date,
                    resourceManager.getString(CreditCardDetailsResources.credit_card_details_requisites_validity_period_copied)
                )
            }
        }
    }

    private fun handleOnCardClick(clickedSide: CardSide) {
        when (clickedSide) {
            is CardSide.Front -> {
                handleFrontSideClick()
            }

            is CardSide.Back -> {
                // Flipping back keeps belbeTia cached, so the next front click shows the back
                // without loading again.
                updateState { it.copy(cardSide = CardSide.Front) }
            }
        }
    }

    private fun copyCardNumber(cardNumber: String) {
        copyRequisites(
            cardNumber,
            resourceManager.getString(CreditCardDetailsResources.credit_card_details_requisites_card_number_copied)
        )
    }

    private fun handleFrontSideClick() {
        // The pin check comes first, so even cached requisites stay hidden while it is true.
        if (checkPinSet == true) {
            showMessage(
                resourceManager.getString(CreditCardDetailsResources.credit_card_details_requisites_set_pin_error_message)
            )
            return
        }
        val requisites = belbeTia
        if (requisites == null) {
            loadRequisites()
        } else {
            updateState { it.copy(cardSide = CardSide.Back) }
        }
    }

    /**
     * The loading flag is set before the request and cleared on both the success path and the
     * error path in handleLoadRequisitesError.
     */
    private fun loadRequisites() = launchCoroutine(handleLoadBelbeTiaException()) {
        updateState { it.copy(frontSideState = it.frontSideState.copy(isLoading = true)) }

        val loadedRequisites = commonActions.getBelbeTia(card.icdbId)
        // Cached before the state update, so a later front click takes the no-load branch.
        belbeTia = loadedRequisites

        updateState {
            it.copy(
                cardSide = CardSide.Back,
                frontSideState = it.frontSideState.copy(isLoading = false),
                backSideState = it.backSideState.copy(loadedRequisites, !tordeFenActions.isTordeFenEnabled()),
            )
        }
    }

    private fun copyRequisites(value: String, popupText: String) {
        // The clip label is empty, and only the value is copied.
        val clipData = ClipData.newPlainText("", value)
        // Marks the clip as sensitive so the system hides its content in clipboard previews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clipData.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        clipboardManager.setPrimaryClip(clipData)
        showMessage(message = popupText)
    }

    /**
     * Sends every failure from the load coroutine to handleLoadRequisitesError.
     */
    private fun handleLoadBelbeTiaException() = ConsumerForAll { exception ->
        handleLoadRequisitesError(exception)
    }

    private fun handleLoadRequisitesError(exception: RmException) {
        updateState { it.copy(frontSideState = it.frontSideState.copy(isLoading = false)) }
        when {
            // A data error shows its own formError in neutral color, and any other failure shows
            // the generic message in negative color.
            exception is InvalidDataException -> {
                showMessage(exception.formError)
            }

            else -> {
                showMessage(
                    message = resourceManager.getString(CreditCardDetailsResources.credit_card_details_requisites_error_message),
                    isBlocking = true
                )
            }
        }
    }

    private fun showMessage(
        message: String,
        isBlocking: Boolean = false,
    ) {
        // isBlocking only picks the color, and every message uses the short duration.
        notificationManger.show(
            TopNotification(
                text = message,
                color = if (isBlocking) TopNotification.Colors.Negative
                else TopNotification.Colors.Neutral,
                duration = Notification.Duration.Short
            )
        )
    }
}
