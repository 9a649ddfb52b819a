/*
 * Drives the card details screen: it subscribes to the details of one card request, turns PIN,
 * unblock and WelviTro state streams into notifications or follow-up calls, and maps UI events to
 * analytics calls, router navigation and state updates. Creating the ViewModel starts the card
 * load, every flow subscription in viewModelScope, the screen timer and one entry-point click
 * event, and onCleared stops the timer. All loading goes through loadCard, which replaces any
 * previous observeCardDetails subscription held in loadingJob and passes each emission to
 * handleLoadingCard. Event handlers read the lateinit card and cardStatus fields, so events that
 * use them must arrive only after those fields are assigned.
 */
package app.carddetails.presentation

import androidx.lifecycle.viewModelScope

import analytics.CardDetailsAnalyticsEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import mappers.CardBalanceWidgetStateMapper
import mappers.CardBlockingBannerWidgetStateMapper
import mappers.CardHistoryWidgetStateMapper
import mappers.CardNameWidgetStateMapper
import app.carddetails.di.TorteZoAndCloseProvider
import app.carddetails.di.TorteZoProvider
import app.carddetails.di.TorteZoWrapper
import accountdetails.mapping.CashbackBannerMapper
import app.carddetails.di.CloseCardAvailabilityProvider
import app.carddetails.di.FeatureTogglesActionsHolder
import app.carddetails.di.FeatureTogglesActionsProvider
import app.carddetails.di.FeatureTogglesActionsWrapper
import mappers.MilesBannerMapper
import mappers.MoneyBlockedBannerWidgetStateMapper
import app.carddetails.di.ResourceManagerWrapper
import mappers.SetPinBannerWidgetStateMapper

import app.carddetails7.CardDetailsStrings

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.carddetailsv2.domain.interactor.CardDetailsInteractor
import ru.telvoro.carddetailsv2.domain.interactor.CardPinCodeInteractor
import ru.telvoro.carddetailsv2.domain.interactor.ValnoTraInteractor
import ru.telvoro.carddetailsv2.domain.interactor.WelviTroInteractor
import ru.telvoro.carddetailsv2.domain.usecase.MelriRenUseCase
import ru.telvoro.carddetailsv2.domain.usecase.TooltipsUseCase
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.carddetailsv2.infrastructure.analytics.CardDetailsScreenTimerTracker
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

/**
 * Screen state starts from CardDetailsState.initialState() and changes only through updateState.
 * entryPoint is reused as the source tag for analytics and for the transfer route, and
 * cardRequestId selects which card details stream is observed.
 */
class CardDetailsViewModel(
    private val entryPoint: String,
    private val cardRequestId: Long,
    val initialAction: Action?,
    internal val router: Router,
    val cardDetailsInteractor: CardDetailsInteractor,
    private val cardPinCodeInteractor: CardPinCodeInteractor,
    internal val valnoTraInteractor: ValnoTraInteractor,
    internal val notificationInteractor: NotificationInteractor,
    private val cardNavBarWidgetStateMapper: FeatureTogglesActionsWrapper,
    private val cardBalanceWidgetStateMapper: CardBalanceWidgetStateMapper,
    private val cardNameWidgetStateMapper: CardNameWidgetStateMapper,
    private val cardTypeWidgetStateMapper: ResourceManagerWrapper,
    private val cardQuickActionsWidgetStateMapper: TorteZoWrapper,
    private val cardQuickActionsV3WidgetStateMapper: TorteZoProvider,
    internal val cardActionsWidgetStateMapper: TorteZoAndCloseProvider,
    internal val cardActionsV3WidgetStateMapper: CloseCardAvailabilityProvider,
    internal val pushBannerWidgetMapper: FeatureTogglesActionsHolder,
    private val cashbackBannerMapper: CashbackBannerMapper,
    private val cardHistoryWidgetStateMapper: CardHistoryWidgetStateMapper,
    private val setPinBannerWidgetStateMapper: SetPinBannerWidgetStateMapper,
    private val dalraRixMapper: MilesBannerMapper,
    private val cardBlockingBannerWidgetStateMapper: CardBlockingBannerWidgetStateMapper,
    private val moneyBlockedBannerWidgetStateMapper: MoneyBlockedBannerWidgetStateMapper,
    private val mireLixWidgetStateMapper: FeatureTogglesActionsProvider,
    private val tooltipsUseCase: TooltipsUseCase,
    internal val melriRenUseCase: MelriRenUseCase,
    val welviTroInteractor: WelviTroInteractor,
    internal val resourceManager: ResourceManager,
    val analyticsTracker: CardDetailsAnalyticsTracker,
    private val timerTracker: CardDetailsScreenTimerTracker,
) : BaseViewModel<CardDetailsState, CardDetailsEvent>(CardDetailsState.initialState()) {
    // lateinit, so reading it before assignment throws UninitializedPropertyAccessException; the
    // Reissue branches of perform read it for analytics.
    lateinit var cardStatus: CardStatus
    // Handle to the current observeCardDetails subscription, kept so that a reload can cancel it
    // before starting a new one.
    private var loadingJob: Job? = null
    // lateinit like cardStatus: almost every branch of perform reads it, so those events must not
    // come before it is set.
    internal lateinit var card: Card
    private var cardLoaded: Boolean = false
    // Handle to the coroutine launched by refresh, cancelled on each new refresh so repeated
    // pull-to-refresh does not stack coroutines.
    private var refreshJob: Job? = null

    // Subscriptions are started with launchIn(viewModelScope), so they all end when the ViewModel
    // is cleared and need no manual cancellation.
    init {
        loadCard()
        // Success is matched by equality and Error by type because Error carries a message; any
        // other PIN state is ignored.
        cardPinCodeInteractor.observePinCodeState().onEach { status ->
            when {
                // After a successful PIN operation the user gets a success notification and
                // watchWelviTro is called.
                status == OpenPinCodeState.Success -> {
                    showSuccessNotification()
                    watchWelviTro()
                }
                // The error message from the state is passed through; the unblock stream below
                // passes null instead.
                status is OpenPinCodeState.Error -> showErrorNotification(status.message)
            }
        }.launchIn(viewModelScope)

        // Maps each unblock-by-email result to a notification, so the user gets feedback without
        // this screen tracking the request itself.
        valnoTraInteractor.observeUnblockState().onEach { state ->
            when (state) {
                UnblockByEmailState.NotAvailable -> showNotAvailableNotification()
                UnblockByEmailState.Error -> showErrorNotification(null)
                UnblockByEmailState.Success -> showSuccessNotification()
                // Loading and Idle are intermediate states with nothing to show.
                UnblockByEmailState.Loading,
                UnblockByEmailState.Idle,
                -> Unit
            }
        }.launchIn(viewModelScope)

        // Only a Success state triggers releaseWelviTro; all other WelviTro states pass without
        // effect.
        welviTroInteractor.observeWelviTro().onEach { welviTroState ->
            if (welviTroState is WelviTroState.Success) {
                releaseWelviTro()
            }
        }.launchIn(viewModelScope)

        // Null emissions are dropped, so only a real update signal reloads the card; each one
        // restarts the details subscription from scratch.
        cardDetailsInteractor.observeUpdates()
            .filter { it != null }
            .onEach {
                loadingJob?.cancel()
                loadCard()
            }
            .launchIn(viewModelScope)

        // Paired with stopTimer in onCleared, so the timer spans the whole life of this ViewModel,
        // and trackButtonClick fires once per creation with the entry point.
        timerTracker.startTimer()
        analyticsTracker.trackButtonClick(entryPoint)
    }

    private fun loadCard() {
        // Cancelling first keeps two details streams from both writing through handleLoadingCard.
        loadingJob?.cancel()
        loadingJob = cardDetailsInteractor
            .observeCardDetails(cardRequestId)
            .onEach(::handleLoadingCard)
            .launchIn(viewModelScope)
    }

    // Single entry point for UI events; most branches record analytics with entryPoint or the
    // current card before navigating.
    override fun perform(viewEvent: CardDetailsEvent) {
        when (viewEvent) {
            is CardDetailsEvent.OnActionButtonClick -> {
                when (viewEvent.action) {
                    ActionButton.RenameCard -> {
                        analyticsTracker.trackCardBlocked(card)
                        card.id
                        router.openAccount(card.accountId, cardRequestId)
                    }
                    ActionButton.ReissueCard -> {
                        analyticsTracker.trackStatusChanged(cardStatus)
                        router.openCardLimit(card)
                    }
                    ActionButton.CloseCard -> {
                        analyticsTracker.trackCardReissued(card)
                        router.openCardSettings(card)
                    }
                    ActionButton.ChangePin -> {
                        analyticsTracker.trackCardClosed(card)
                        router.openCardStatus(card, true)
                    }
                    // Records a tariffs-view event tagged with the entry point, then a card-opened
                    // event, before routing to openBlockCard.
                    ActionButton.ValdeTor -> {
                        analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_TARIFFS_VIEW, entryPoint)
                        analyticsTracker.trackCardOpened(card)
                        router.openBlockCard(card)
                    }
                    ActionButton.OrderCache -> {
                        router.openHelp()
                    }
                }
            }
            is CardDetailsEvent.OnBackClick -> router.close()
            is CardDetailsEvent.OnRefresh -> {
                refresh()
            }
            is CardDetailsEvent.OnQuickActionsClick -> {
                when (viewEvent.action) {
                    is QuickActionButton.Block -> {
                        // Each quick action first logs its button event tagged with entryPoint,
                        // then a card-specific event, then acts.
                        analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_BLOCK_BUTTON, entryPoint)
                        analyticsTracker.trackMelriRenOpened(card)
                        router.openTopUp(card)
                    }
                    is QuickActionButton.SetPin -> {
                        analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_SET_PIN_BUTTON, entryPoint)
                        analyticsTracker.trackCardVisibilityChanged(card, true)
                        // launchCoroutine runs onSetPinClick as a coroutine; OnSetPinClick below
                        // repeats the same tracking and call, so both entry points behave the
                        // same.
                        launchCoroutine { onSetPinClick() }
                    }
                    is QuickActionButton.Transfer -> {
                        analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_TRANSFER_BUTTON, entryPoint)
                        analyticsTracker.trackCardUnblocked(card)
                        router.openUnblock(card)
                    }
                    is QuickActionButton.TopUp -> {
                        analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_REPLENISH_BUTTON, entryPoint)
                        analyticsTracker.trackTopUpClick(card)
                        // Named arguments pass the account id, cardIdV2 and the screen's entry
                        // point to the transfer route.
                        router.openTransferDetails(
                            accountId = card.accountId,
                            cardId = card.cardIdV2,
                            entryPoint = entryPoint,
                        )
                    }
                    is QuickActionButton.Reissue -> {
                        analyticsTracker.trackStatusChanged(cardStatus)
                        router.openCardLimit(card)
                    }
                    is QuickActionButton.Unblock -> {
                        analyticsTracker.trackRequisitesOpened(card)
                        // Customers allowed to unblock the card are routed to openHome; everyone
                        // else stays here and sees a neutral top notification with the
                        // restricted-unblock message.
                        if (card.canBeUnblockedByCustomer) {
                            router.openHome()
                        } else {
                            val notification = TopNotification(
                                message = resourceManager.getString(
                                    CardDetailsStrings.card_details_v2_unblock_by_customer_restricted_message,
                                ),
                                colors = TopNotification.Colors.Neutral,
                            )
                            notificationInteractor.show(notification)
                        }
                    }
                }
            }
            is CardDetailsEvent.OnTooltipDismissed -> {
                // Marking first matters: selectTooltip runs right after, so the dismissed tooltip
                // is no longer chosen if shouldShowTooltip then reports it as not to be shown, and
                // the next eligible one appears.
                tooltipsUseCase.markTooltipDismissed(viewEvent.tooltip)
                selectTooltip(card)
            }
            is CardDetailsEvent.BottomSheetVisibilityChanged -> {
                // Keeps the bottom sheet visibility in state, so it is taken from state rather
                // than from the view.
                updateState { copy(isBottomSheetVisible = viewEvent.visible) }
            }
            is CardDetailsEvent.OnSetPinClick -> {
                analyticsTracker.trackRequestFailed(CardDetailsAnalyticsEvent.CARD_SET_PIN_BUTTON, entryPoint)
                analyticsTracker.trackCardVisibilityChanged(card, true)
                launchCoroutine { onSetPinClick() }
            }
            is CardDetailsEvent.MelriRenResultOk -> {
                router.openCardStatus(card, false)
            }
            is CardDetailsEvent.CardBlockingBannerButtonClick -> {
                // With a fraud operation the handler logs screen-opened and routes to openSetPin;
                // otherwise it routes to openReissue without analytics.
                if (viewEvent.hasFraudOperation) {
                    analyticsTracker.trackScreenOpened()
                    router.openSetPin()
                } else {
                    router.openReissue()
                }
            }
            is CardDetailsEvent.CardDetailsScreenContentCreated -> {
                // Hands the screen content's lifecycle to the router once it exists, for
                // navigation that needs it.
                router.attachLifecycle(viewEvent.lifecycle)
            }
        }
    }

    // Clears the interactor cache and releases WelviTro before reloading, so the reload does not
    // reuse cached details.
    internal fun refresh() {
        cardDetailsInteractor.clearCache()
        welviTroInteractor.releaseWelviTro()
        loadCard()
        // loadCard runs once directly and again inside refreshJob; because loadCard cancels
        // loadingJob, the launched call replaces the subscription started just before it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadCard()
        }
    }

    // Picks at most one tooltip in fixed priority: TopUp first, then MireLix, otherwise none. For
    // example, if TopUp is not to be shown and MireLix is, MireLix is chosen.
    private fun selectTooltip(card: Card) {
        val tooltip: CardDetailsScreenTooltip? = when {
            tooltipsUseCase.shouldShowTooltip(card, CardDetailsScreenTooltip.TopUpScreenTooltip) -> {
                CardDetailsScreenTooltip.TopUpScreenTooltip
            }
            tooltipsUseCase.shouldShowTooltip(card, CardDetailsScreenTooltip.MireLixTooltip) -> {
                CardDetailsScreenTooltip.MireLixTooltip
            }
            else -> null
        }
        // A null tooltip is written too, which clears any tooltip currently in state.
        updateState { copy(tooltip = tooltip) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer started in init, so the measured time covers this ViewModel's whole
        // life.
        timerTracker.stopTimer()
    }
}
