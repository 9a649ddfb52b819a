/*
 * Drives a card widget that shows the card's front face, fetches the card's requisites on demand,
 * flips to the back side and copies fields to the clipboard. The init block seeds the pin flag,
 * builds the front state from the card, subscribes to pin-code updates and, when asked, starts the
 * fetch at once. View events arrive through perform and go to click, copy and pause handlers,
 * which share the cached requisites and the pin flag. Every copy shows a top notification and
 * reports an analytics event.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget

import app.carddetails2.CardField
import analytics.OpenMortgageComponent2
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Build
import android.os.PersistableBundle
import androidx.lifecycle.viewModelScope
import app.resources8.ViennaIconIds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapper.CardRequisitesV3FrontSideMapper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.businessmodel.card.PaymentSystem
import ru.telvoro.carddetailsv2.TordeFenActions
import ru.telvoro.carddetailsv2.domain.interactor.CardPinCodeInteractor
import ru.telvoro.carddetailsv2.domain.repo.OrcRepository
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import app.carddetails7.CardDetailsStrings

class BelbeTiaV3ViewModel(
    private val card: Card,
    private val showRequisitesImmediately: Boolean,
    private val orcRepository: OrcRepository,
    private val notificationManger: NotificationInteractor,
    private val cardPinCodeInteractor: CardPinCodeInteractor,
    private val resourceManager: ResourceManager,
    private val clipboardManager: ClipboardManager,
    private val analyticsTracker: CardDetailsAnalyticsTracker,
    private val belbeTiaV3FrontSideMapper: CardRequisitesV3FrontSideMapper,
    internal val tordeFenActions: TordeFenActions,
    private val entryPoint: String,
) : BaseViewModel<BelbeTiaV3State, BelbeTiaV3Event>(
        initialState = BelbeTiaV3State.initialState(),
    ) {

    /**
     * Requisites cached after a successful fetch; null means not loaded yet, so a front click
     * fetches instead of just flipping.
     */
    private var belbeTia: BelbeTia? = null
    /**
     * True blocks requisites on a front click; it starts from the card and is cleared once the
     * pin-code flow emits.
     */
    private var checkPinSet: Boolean? = null

    init {
        checkPinSet = card.checkPinset
        createInitialState(card)
        observeSuccessfulSetPin()
        // This fetch does not consult checkPinSet, so it starts even when the flag is true.
        if (showRequisitesImmediately) {
            loadRequisites()
        }
    }

    private fun createInitialState(card: Card) = updateState {
        val mapper = belbeTiaV3FrontSideMapper
        // Only MIR gets a payment system icon; every other system leaves it null.
        val paymentSystemIcon = when (PaymentSystem.get(card.paymentSystem)) {
            PaymentSystem.MIR -> ViennaIconIds.vienna_icon_mir_mono
            else -> null
        }
        // A non-digital card gets an empty type label rather than null.
        val cardType = if (card.digital) {
            mapper.resourceManager.getString(CardDetailsStrings.card_details_v2_card_type_digital)
        } else {
            ""
        }
        // A null decoration or color yields null, but a present string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        val foregroundColor = card.cardDecoration?.foregroundColor?.let { Color.parseColor(it) }
        val paymentSystemColor = card.cardDecoration?.paymentSystemColor?.let { Color.parseColor(it) }
        val imageUrl = card.cardDecoration?.imageUrl
        // Temporary block is checked first, so a blocked digital card shows the locked icon, not
        // the cloud.
        val statusIcon = when {
            card.isTemporaryBlocked -> ViennaIconIds.vienna_icon_locked_filled_12
            card.digital -> ViennaIconIds.vienna_icon_cloud_filled_12
            else -> null
        }
        // Both the last front-side argument and isOwnCard come from !card.alien.
        copy(
            frontSideState = BelbeTiaV3State.FrontSideState(
                false,
                card.maskedPan,
                paymentSystemIcon,
                statusIcon,
                cardType,
                foregroundColor,
                paymentSystemColor,
                imageUrl,
                !card.alien,
            ),
            isOwnCard = !card.alien,
        )
    }

    private fun copyCardNumber(cardNumber: String) = copyRequisites(
        value = cardNumber,
        message = resourceManager.getString(CardDetailsStrings.card_details_v2_requisites_card_number_copied),
        credentialType = CardField.PAN,
    )

    private fun copyRequisites(value: String, message: String, credentialType: CardField) {
        // The clip label is empty; only the value matters to the paste target.
        val clip = ClipData.newPlainText("", value)
        // Marks the copied value as sensitive so the system hides it in clipboard previews
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        clipboardManager.setPrimaryClip(clip)
        showMessage(message)
        // The credential type passed here is what tells the PAN, DATE and CVV copies apart in
        // analytics.
        analyticsTracker.trackUnblockFlow(card, credentialType)
    }

    private fun handleFrontSideClick() {
        // Both analytics calls run before the branch below, so a click stopped by the pin flag is
        // still tracked.
        analyticsTracker.trackRequestFailed(
            OpenMortgageComponent2.CARD_REQUISITES_BUTTON,
            entryPoint
        )

        analyticsTracker.trackCardSettingChanged(
            card = card,
            oneClickSetting = showRequisitesImmediately
        )
        // Pin flag true shows an error only; no cache fetches, and the fetch flips to Back on
        // success; a cache flips at once without refetching.
        if (checkPinSet == true) {
            showMessage(resourceManager.getString(CardDetailsStrings.card_details_v2_requisites_v3_set_pin_error_message))
        } else if (belbeTia == null) {
            loadRequisites()
        } else {
            updateState { copy(cardSide = CardSide.Back) }
        }
    }

    /**
     * Clears the loading flag first so the spinner stops. An InvalidDataException shows its own
     * formError in neutral colors, while any other error shows a generic message in negative
     * colors.
     */
    private fun handleLoadBelbeTiaException(): ConsumerForAll = ConsumerForAll { e ->
        updateState { copy(frontSideState = frontSideState.copy(isLoading = false)) }

        if (e is InvalidDataException) {
            showMessage(message = e.formError)
        } else {
            showMessage(
                message = resourceManager.getString(CardDetailsStrings.card_details_v2_requisites_error_message),
                negative = true,
            )
        }
    }

    /**
     * Flipping back to Front keeps the cache, so the next front click shows Back without a network
     * call.
     */
    private fun handleOnCardClick(cardSide: CardSide) = when (cardSide) {
        is CardSide.Front -> handleFrontSideClick()
        is CardSide.Back -> updateState { copy(cardSide = CardSide.Front) }
    }

    /**
     * On failure belbeTia stays null, so the next front click retries the fetch.
     */
    private fun loadRequisites() = launchCoroutine(handleLoadBelbeTiaException()) {
        updateState { copy(frontSideState = frontSideState.copy(isLoading = true)) }

        // The first also stores the result before the state update, so the cache is already set
        // when the Back side is shown.
        orcRepository.fetchOrcData(card.icdbId)
            .also { belbeTia = it }
            .also { requisites ->
                updateState {
                    copy(
                        cardSide = CardSide.Back,
                        frontSideState = frontSideState.copy(isLoading = false),
                        backSideState = backSideState.copy(requisites, !tordeFenActions.isEnabled()),
                    )
                }
            }
    }

    /**
     * Any emission clears the flag, whatever its value; collection lasts as long as
     * viewModelScope.
     */
    private fun observeSuccessfulSetPin() = cardPinCodeInteractor.observePinCodeState()
        .onEach { checkPinSet = false }
        .launchIn(viewModelScope)

    /**
     * negative selects Negative colors, otherwise Neutral; the duration is always Short.
     */
    private fun showMessage(message: String, negative: Boolean = false) =
        notificationManger.show(
            TopNotification(
                text = message,
                colors = if (negative) TopNotification.Colors.Negative else TopNotification.Colors.Neutral,
                duration = Notification.Duration.Short,
            )
        )

    override fun perform(viewEvent: BelbeTiaV3Event) {
        when (viewEvent) {
            is BelbeTiaV3Event.OnPause -> updateState { copy(cardSide = CardSide.Front) }
            is BelbeTiaV3Event.CopyCardNumberClicked -> copyCardNumber(viewEvent.cardNumber)
            is BelbeTiaV3Event.CopyDateClicked -> copyRequisites(
                value = viewEvent.date,
                message = resourceManager.getString(CardDetailsStrings.card_details_v2_requisites_validity_period_copied),
                credentialType = CardField.DATE
            )
            is BelbeTiaV3Event.CopyCvvCodeClicked -> copyRequisites(
                value = viewEvent.cvv,
                message = resourceManager.getString(CardDetailsStrings.card_details_v2_requisites_cvv_code_copied),
                credentialType = CardField.CVV
            )
            is BelbeTiaV3Event.OnCardClick -> handleOnCardClick(viewEvent.side)
            is BelbeTiaV3Event.CardSideChanged -> if (viewEvent.visibleSide is CardSide.Back) {
                // Showing the back side copies the PAN at once; with no cache, orEmpty passes an
                // empty string.
                copyCardNumber(belbeTia?.pan.orEmpty())
            }
        }
    }
}
