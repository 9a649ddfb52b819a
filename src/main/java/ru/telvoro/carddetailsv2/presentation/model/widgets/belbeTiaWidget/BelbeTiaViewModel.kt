/*
 * Holds a card's requisites, fetched through orcRepository, and moves the widget between
 * Collapsed, Loading and Expanded. A click either expands from the cached requisites or starts a
 * fetch. Each expansion copies the card number, shows a notification and sends analytics. Copy
 * events put one field on the clipboard, show a short top notification and track the field.
 * Pausing drops the cache and collapses the widget, so the next click fetches again. A failed
 * fetch collapses the widget and shows an error notification.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Build
import android.os.PersistableBundle
import app.carddetails2.CardField
import app.carddetails2.CardScreenAction
import app.notifications.core.showTopNotification
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.carddetailsv2.R
import ru.telvoro.carddetailsv2.TordeFenActions
import ru.telvoro.carddetailsv2.domain.repo.OrcRepository
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class BelbeTiaViewModel(
    private val card: Card,
    private val showRequisitesImmediately: Boolean,
    private val orcRepository: OrcRepository,
    private val notificationManger: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val clipboardManager: ClipboardManager,
    private val analyticsTracker: CardDetailsAnalyticsTracker,
    private val tordeFenActions: TordeFenActions,
    private val entryPoint: String
) : BaseViewModel<BelbeTiaState, BelbeTiaEvent>(
    initialState = BelbeTiaState.initialState()
) {

    /**
     * Cached requisites. This is null until a fetch succeeds and null again after a pause. Copy
     * events for the date, CVV and holder do nothing while it is null.
     */
    private var belbeTia: BelbeTia? = null

    init {
        // With the flag set, the fetch starts at construction, so the widget goes to Loading and
        // then Expanded without a click.
        if (showRequisitesImmediately) loadRequisites()
    }

    /**
     * Each event goes to one handler. Every copy event reads its value from the cached belbeTia
     * rather than from the state.
     */
    override fun perform(viewEvent: BelbeTiaEvent) = when (viewEvent) {
        is BelbeTiaEvent.WidgetClicked -> handleBelbeTiaWidgetClick()
        is BelbeTiaEvent.OnPause -> handleOnPause()
        is BelbeTiaEvent.CopyCardNumberClicked -> copyCardNumber(cardNumber = belbeTia?.pan.orEmpty())
        is BelbeTiaEvent.CopyValidityPeriodClicked -> copyRequisites(
            value = belbeTia?.expDate,
            message = resourceManager.getString(R.string.card_details_v2_requisites_validity_period_copied),
            credentialType = CardField.DATE
        )
        is BelbeTiaEvent.CopyCvvCodeClicked -> copyRequisites(
            value = belbeTia?.cvv,
            message = resourceManager.getString(R.string.card_details_v2_requisites_cvv_code_copied),
            credentialType = CardField.CVV
        )
        is BelbeTiaEvent.CopyCardHolderClicked -> copyRequisites(
            value = belbeTia?.cardholder,
            message = resourceManager.getString(R.string.card_details_v2_requisites_card_holder_copied),
            credentialType = CardField.CARDHOLDER
        )
    }

    private fun copyCardNumber(cardNumber: String) = copyRequisites(
        value = cardNumber,
        message = resourceManager.getString(R.string.card_details_v2_requisites_card_number_copied),
        credentialType = CardField.PAN
    )

    private fun copyRequisites(
        value: String?,
        message: String,
        credentialType: CardField
    ) {
        // A null value skips the clipboard, the notification and the analytics, so nothing is
        // reported for a field that was not copied.
        value ?: return
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("", value).apply {
                // Marks the clip as sensitive so the system does not show its content in previews
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Below API 33 (TIRAMISU) no extras are set, and the clip is an ordinary
                    // plain-text clip.
                    description.extras = PersistableBundle().apply {
                        putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                    }
                }
            }
        )
        notificationManger.show(
            notification = TopNotification(message = message, duration = Notification.Duration.Short)
        )
        // The field type passed here lets analytics tell PAN, DATE, CVV and CARDHOLDER copies
        // apart.
        analyticsTracker.trackUnblockFlow(card = card, field = credentialType)
    }

    private fun handleBelbeTiaWidgetClick() {
        // State has four cases, including null; only Collapsed and Expanded react to a click.
        when (state().value) {
            is BelbeTiaState.Collapsed -> belbeTia?.let { requisites ->
                updateState {
                    // The second argument is true exactly when isTordeFenEnabled() returns false.
                    BelbeTiaState.Expanded(requisites, !tordeFenActions.isTordeFenEnabled())
                }
                copyCardNumber(cardNumber = requisites.pan)
                analyticsTracker.trackRequestFailed(
                    action = CardScreenAction.CARD_REQUISITES_BUTTON,
                    errorLabel = entryPoint
                )
                analyticsTracker.trackCardSettingChanged(
                    card = card,
                    showRequisitesByDefault = showRequisitesImmediately
                )
            } ?: loadRequisites()

            is BelbeTiaState.Expanded -> updateState {
                BelbeTiaState.Collapsed
            }
            is BelbeTiaState.Loading -> Unit
            null -> Unit
        }
    }

    private fun handleOnPause() {
        // Clearing the cache here forces a refetch on the next click, so requisites are not kept
        // across a pause.
        belbeTia = null
        updateState { BelbeTiaState.Collapsed }
    }

    private fun loadRequisites() {
        launchCoroutine(
            onException = handleLoadBelbeTiaException()
        ) {
            // Loading is set inside the coroutine, before the repository call, so repeated clicks
            // hit the Loading branch.
            updateState { BelbeTiaState.Loading }
            val requisites = orcRepository.fetchOrcData(requestId = card.icdbId)
            // The cache is filled before Expanded is emitted and before the copy, so copy events
            // work as soon as the widget expands.
            belbeTia = requisites
            updateState {
                BelbeTiaState.Expanded(requisites, !tordeFenActions.isTordeFenEnabled())
            }
            copyCardNumber(cardNumber = requisites.pan)
            analyticsTracker.trackRequestFailed(
                action = CardScreenAction.CARD_REQUISITES_BUTTON,
                errorLabel = entryPoint
            )
            analyticsTracker.trackCardSettingChanged(
                card = card,
                showRequisitesByDefault = showRequisitesImmediately
            )
        }
    }

    /**
     * On any RmException the widget collapses first. An InvalidDataException shows its own
     * formError with neutral colours, and every other error shows the generic requisites error
     * with negative colours.
     */
    private fun handleLoadBelbeTiaException() = ConsumerForAll<RmException> { exception ->
        updateState {
            BelbeTiaState.Collapsed
        }
        when (exception) {
            is InvalidDataException -> notificationManger.showTopNotification(
                exception.formError,
                colors = TopNotification.Colors.Neutral
            )
            else -> notificationManger.showTopNotification(
                resourceManager.getString(R.string.card_details_v2_requisites_error_message),
                colors = TopNotification.Colors.Negative
            )
        }
    }
}
