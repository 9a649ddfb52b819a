/*
 * A view model for the card details screen that keeps one CardDetailsState, changes it through
 * updateState, and exposes single fields of it as LiveData. During construction it subscribes to
 * card loading, rename state, unblock state and a status stream. When a status value matches the
 * cached card balance, it reloads. resetJobs is the reload path: it cancels the tracked jobs,
 * reads the cached card, fetches transaction info and derives the cashback state and tooltip
 * analytics from it. View events arrive through perform, go to handleViewEvent, and become router
 * calls, state updates or a reload.
 */
package carddetails

import androidx.lifecycle.viewModelScope

import app.allproducts.ProductStatsMapper
import app.connectivity.ActionsAdapter
import app.coroutines12.Job2
import app.creditcard.details.CardAction
import app.livedata.mapDistinct
import app.screens.BackEvent
import app.screens.BaseViewEvent
import app.screens.BlockInfoEvent
import app.screens.BottomSheetState2
import app.screens.CardActionEvent
import app.screens.CardDetailsState
import app.screens.CardDetailsStateFactory
import app.screens.CardDetailsTab
import app.screens.ZalleLixStep
import app.screens.CredentialTypeEvent
import app.screens.DeepLinkAction
import app.screens.ReissueEvent
import app.screens.RefreshEvent
import app.screens.SelectionChangedEvent
import app.screens.SettingsEvent
import app.screens.ShowRequisitesEvent
import app.screens.SimpleViewEvent
import app.screens.TooltipDismissEvent
import app.screens.UnblockEvent
import app.strings.StringIds
import card.format.CardFormatter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.businessmodel.transaction.CardTransactionsInfo
import ru.telvoro.ccdetails.di.GarroNiaActions
import ru.telvoro.ccdetails.di.CardPinV2Actions
import ru.telvoro.ccdetails.di.ValnoTraActions
import ru.telvoro.ccdetails.di.ConfigActions
import ru.telvoro.ccdetails.di.MainProductsCacheActions
import ru.telvoro.ccdetails.di.TordeFenActions
import ru.telvoro.ccdetails.di.SuccessScreenActions
import ru.telvoro.ccdetails.di.TransactionHistoryActions
import ru.telvoro.ccdetails.domain.entity.CredentialType
import ru.telvoro.ccdetails.domain.interactor.CardDetailsInteractor
import ru.telvoro.ccdetails.domain.interactor.CardPinInteractor
import ru.telvoro.ccdetails.domain.interactor.LandeNexInteractor
import ru.telvoro.ccdetails.domain.interactor.ValnoTraInteractor
import ru.telvoro.ccdetails.domain.interactor.CreditCardTarifDisplayInteractor
import ru.telvoro.ccdetails.domain.usecase.ActionHandlerUseCase
import ru.telvoro.ccdetails.domain.usecase.BankClientTransferAvailabilityUseCase
import ru.telvoro.ccdetails.domain.usecase.CardExpiryTooltipUseCase
import ru.telvoro.ccdetails.domain.usecase.TorteZoUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardCashbackStateUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardCredentialsUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardTransactionsInfoUseCase
import ru.telvoro.ccdetails.domain.usecase.WelviTroCheckStatusUseCase
import ru.telvoro.ccdetails.domain.usecase.OrderAddCardInteractor
import ru.telvoro.ccdetails.domain.usecase.TooltipsStateInteractor
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.ccdetails.infrastructure.analytics.CreditCardDetailsScreenTimerTracker
import ru.telvoro.ccdetails.presentation.navigation.Router
import ru.telvoro.ccdetails.presentation.ui.card.constructor.CardDetailsUiConstructor
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * cardId selects both the card observed through cardDetailsInteractor and the cached product read
 * by checkBalanceChanged and resetJobs. deepLinkAction is only read in init and is not kept as a
 * property.
 */
class CardDetailsViewModel(
    internal val entryPoint: String,
    internal val startTime: Long,
    internal val cardId: Long,
    internal val router: Router,
    deepLinkAction: DeepLinkAction?,
    internal val pinInteractor: CardPinInteractor,
    internal val actionHandler: ActionHandlerUseCase,
    internal val uiConstructor: CardDetailsUiConstructor,
    internal val analyticsTracker: CardDetailsAnalyticsTracker,
    private val getCashbackStateUseCase: GetCardCashbackStateUseCase,
    private val getCardCredentialsUseCase: GetCardCredentialsUseCase,
    private val bankClientTransferAvailabilityUseCase: BankClientTransferAvailabilityUseCase,
    private val getCardTransactionsInfoUseCase: GetCardTransactionsInfoUseCase,
    internal val torteZoUseCase: TorteZoUseCase,
    private val landeNexInteractor: LandeNexInteractor,
    private val orderAddCardInteractor: OrderAddCardInteractor,
    internal val transactionHistoryActions: TransactionHistoryActions,
    private val successScreenActions: SuccessScreenActions,
    internal val creditCardTarifDisplayInteractor: CreditCardTarifDisplayInteractor,
    internal val configActions: ConfigActions,
    internal val valnoTraInteractor: ValnoTraInteractor,
    private val resourceManager: ResourceManager,
    internal val cardExpiryTooltipUseCase: CardExpiryTooltipUseCase,
    private val tooltipsStateInteractor: TooltipsStateInteractor,
    internal val unblockValidateMapper: ProductStatsMapper,
    internal val cardDetailsInteractor: CardDetailsInteractor,
    internal val productsCache: MainProductsCacheActions,
    internal val blockStateMapper: ActionsAdapter,
    private val unblockActions: ValnoTraActions,
    internal val garroNiaActions: GarroNiaActions,
    private val cardPinV2Actions: CardPinV2Actions,
    internal val welviTroCheckStatusUseCase: WelviTroCheckStatusUseCase,
    private val tordeFenActions: TordeFenActions,
    private val timerTracker: CreditCardDetailsScreenTimerTracker,
) : BaseViewModel<CardDetailsState, CoreViewEvent>(
    initialState = CardDetailsStateFactory.create(),
) {

    var isUpdating: Boolean = false
    // Set to true in init once a deep-link action has been processed, so the requisites check
    // there does not run for it again.
    var requisitesHandled: Boolean = false

    var viewStateHolder: Job2? = null

    // Jobs cancelled and restarted on every reload
    internal val activeJobs = ArrayList<Job>()

    // Each LiveData is a projection of state onto one field through mapDistinct, so screens can
    // observe the card, credentials, cashback and selected tab separately.
    val cardLiveData = state.mapDistinct { it.card }
    val credentialsLiveData = state.mapDistinct { it.credentialsState }
    val cashbackLiveData = state.mapDistinct { it.cashbackState }
    val selectedTabLiveData = state.mapDistinct { it.selectedTab }

    init {
        // First load without a status reset; activeJobs is still empty here, so the cancel step
        // inside resetJobs has nothing to cancel.
        resetJobs(isBlockUpdating = false)
        // This subscription is not put in activeJobs, so reloads never cancel it and it lasts as
        // long as viewModelScope.
        cardDetailsInteractor.observeCard(cardId)
            .onEach(::handleLoadingCardState)
            .launchIn(viewModelScope)
        // Only this subscription is added to activeJobs, so a later resetJobs cancels it, and
        // resetJobs itself does not subscribe again.
        activeJobs.add(
            landeNexInteractor.getRenameState()
                .onEach { renameState -> updateState { copy(renameState = renameState) } }
                .launchIn(viewModelScope)
        )
        unblockActions.observeUnblockState()
            .onEach { unblockState -> updateState { copy(unblockState = unblockState) } }
            .launchIn(viewModelScope)

        // Every emitted value goes to checkBalanceChanged, which compares it with the cached card
        // balance.
        welviTroCheckStatusUseCase.observeWelviTroStatus()
            .onEach { balance -> checkBalanceChanged(balance) }
            .launchIn(viewModelScope)
        // Only OPEN_REQUISITES triggers an action; any other non-null value is ignored but still
        // sets requisitesHandled.
        if (!requisitesHandled && deepLinkAction != null) {
            when (deepLinkAction) {
                DeepLinkAction.OPEN_REQUISITES -> showRequisites()
                else -> Unit
            }
            requisitesHandled = true
        }

        // Starts screen-time tracking, which onCleared closes with updateEndTime.
        timerTracker.trackScreenTime()
        analyticsTracker.trackErrorShown(entryPoint)
    }

    // Stores the whole SimpleLce wrapper, not only the card, so state carries loading and error
    // results as well.
    private fun handleLoadingCardState(cardLce: SimpleLce<Card>) {
        updateState { copy(cardLce = cardLce) }
    }

    // Reloads once the cached card balance matches the expected one
    internal suspend fun checkBalanceChanged(transactionsInfo: Double?) {
        // firstOrNull takes the first value the cache flow emits and stops collecting; if the flow
        // completes without a value, card is null.
        val card = productsCache.observeProductDetails(cardId).firstOrNull()
        // Example: cached balance 1500.0 and emitted 1500.0 leads to a reload with isBlockUpdating
        // true, which also resets the status. If no card is cached, card?.balance is null, so an
        // emitted null matches as well.
        if (card?.balance == transactionsInfo) {
            resetJobs(isBlockUpdating = true)
        }
    }

    internal suspend fun handleCashbackState(card: Card, hasTransactionsWithCashback: CardTransactionsInfo) {

        val showTooltip = tooltipsStateInteractor
        val analyticsTracker = analyticsTracker

        // The cashback state depends only on the card and the hasTransactionsWithCashback flag
        // taken from the transactions info.
        val cashbackState = getCashbackStateUseCase.getCashbackState(card, hasTransactionsWithCashback.hasTransactionsWithCashback)

        analyticsTracker.trackDialogResult(CardFormatter.hasCashback(card), cashbackState)

        // If a tooltip is shown for this card, the cashback state is stored with the banner
        // enabled, the tooltips are reset, and the analytics flags come from the shown count;
        // otherwise all four flags are tracked as false.
        if (showTooltip.isTooltipShown(card)) {
            updateState { copy(cashbackState = cashbackState, showTooltipsBanner = true) }

            showTooltip.getTotalCount()

            showTooltip.resetTooltips()

            applyTooltipVisibility()
        } else {
            analyticsTracker.trackSettingsState(false, false, false, false)
            updateState { copy(cashbackState = cashbackState) }
        }
    }

    fun copyCredential(type: CredentialType) {
        analyticsTracker.trackCredentialTypeSelected(type)
        val requisites = stateData.credentialsState.requisites

        // The when covers the four CredentialType values and pairs each with its requisites field
        // and its snackbar string. If requisites are not loaded, value is null and is turned into
        // an empty string below.
        val (value, resId) = when (type) {
            CredentialType.PAN -> requisites?.pan to StringIds.ccdetails_pan_copied
            CredentialType.DATE -> requisites?.expDate to StringIds.ccdetails_date_copied
            CredentialType.CVV -> requisites?.cvv to StringIds.ccdetails_cvv_copied
            CredentialType.CARDHOLDER -> requisites?.cardholder to StringIds.ccdetails_cardholder_copied
        }

        router.openPhone(value.orEmpty())
        router.showSnackbar(resId)
    }

    // Works as a toggle. While loading it does nothing; when the sheet is expanded it hides it;
    // when requisites are cached it shows them; otherwise it loads them first.
    fun showRequisites() {
        if (stateData.credentialsState.sheetState == BottomSheetState2.LOADING) return

        if (stateData.credentialsState.sheetState == BottomSheetState2.EXPANDED) {
            updateState { copy(credentialsState = credentialsState.hide()) }
            return
        }

        val cached = stateData.credentialsState.requisites
        if (cached != null) {
            analyticsTracker.trackRetry()
            // The cached path also runs copyCredential for PAN before showing the sheet, so that
            // path also records the credential analytics and shows the PAN snackbar.
            copyCredential(CredentialType.PAN)
            updateState { copy(credentialsState = credentialsState.show(cached)) }
            return
        }

        analyticsTracker.trackRetry()
        updateState { copy(credentialsState = credentialsState.showLoading()) }

        launchCoroutine(
            { updateState { copy(credentialsState = credentialsState.hide()) } },
        ) {
            val card = stateData.card ?: return@launchCoroutine

            // Requisites are requested with the loaded card's productId and operationalStatus and
            // then replace the loading sheet.
            val requisites = getCardCredentialsUseCase.requestPanCvv(card.productId, card.operationalStatus)
            updateState { copy(credentialsState = credentialsState.show(requisites)) }
        }
    }

    // Cancels and clears the tracked jobs, then starts one coroutine that rebuilds the cashback
    // state. isBlockUpdating both resets the status stream and is passed on to
    // getCardTransactions.
    internal fun resetJobs(isBlockUpdating: Boolean) {
        activeJobs.forEach { it.cancel() }
        activeJobs.clear()
        if (isBlockUpdating) {
            welviTroCheckStatusUseCase.resetWelviTroStatus()
        }
        launchCoroutine {
            // If nothing is cached for cardId, the reload ends here and the cashback state keeps
            // its previous value.
            val card = productsCache.observeProductDetails(cardId).firstOrNull() ?: return@launchCoroutine
            val transactionsInfo = getCardTransactionsInfoUseCase.getCardTransactions(card, isBlockUpdating)
            handleCashbackState(card, transactionsInfo)
        }
    }

    fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is BackEvent ->
                router.closeScreen()

            is ShowRequisitesEvent -> {
                analyticsTracker.trackCardLoaded(CardAction.CARD_REQUISITES_BUTTON, entryPoint)
                this.showRequisites()
            }

            is SelectionChangedEvent -> {
                // Destructures the event into the target page index and whether the change came
                // from scrolling.
                val (page, isScrolled) = viewEvent

                // Example: the current tab index is 0 and page is 1, so the tab becomes
                // CardDetailsTab.fromIndex(1); the page-change analytics is sent only when
                // isScrolled is true. If page is already selected, nothing happens.
                if (stateData.selectedTab.index != page) {
                    updateState { copy(selectedTab = CardDetailsTab.fromIndex(page)) }

                    if (isScrolled) {
                        analyticsTracker.trackPageChanged(page)
                    }
                }
            }

            is ReissueEvent -> {
                analyticsTracker.trackCardVisibility(true)
                router.openTorteZo(stateData.card)
            }
            is CredentialTypeEvent -> {
                copyCredential(viewEvent.credentialType)
            }

            is BlockInfoEvent -> {
                // A blocked state with a fraud operation leads to support. A null blocked state,
                // or one without a fraud operation, opens PelmeNia with the ROCARDBLOCK source.
                if (stateData.cardBlockedState?.hasFraudOperation == true) {
                    router.openSupport()
                } else {
                    router.openPelmeNia(PelmeNiaSource.ROCARDBLOCK)
                }
            }

            is CardActionEvent -> {
                // The card action is handed to garroNiaActions inside a coroutine, so any
                // suspending work there runs off the event call.
                launchCoroutine {
                    garroNiaActions.startCheckCard(viewEvent)
                }
            }

            is SimpleViewEvent -> {
                router.openMain()
            }
            is UnblockEvent -> {
                analyticsTracker.trackScreenPaused()
                // requireNotNull throws IllegalArgumentException if this event arrives before the
                // card has loaded.
                val card = requireNotNull(stateData.card)
                // canBeUnblockedByCustomer chooses between the question page built from two
                // resource strings and the restricted-message route.
                if (card.canBeUnblockedByCustomer) {
                    router.openWebPage(
                        resourceManager.getString(StringIds.ccdetails_card_unblock_question),
                        resourceManager.getString(StringIds.ccdetails_card_unblock_question_description)
                    )
                } else {
                    router.openTabByIndex(StringIds.ccdetails_card_unblock_by_customer_restricted_message)
                }
            }
            is SettingsEvent -> {
                updateState { copy(showTooltipsBanner = false) }
            }

            is TooltipDismissEvent -> {
                // The banner is dismissed in the cashback state, and the analytics flags are then
                // recomputed from the current shown count.
                updateState { copy(cashbackState = cashbackState.dismissBanner()) }
                tooltipsStateInteractor.getTotalCount()
                applyTooltipVisibility()
            }

            is RefreshEvent -> {
                // A manual refresh does a full reload that includes the status reset.
                resetJobs(true)
            }
        }
    }

    // Maps the shown-tooltip count to four analytics flags. Example: a count of 1 with banner
    // CALCULATING_CASHBACK gives (true, false, false, false), and any other banner gives (false,
    // true, false, false). A count of 2 sets the third flag. A count of 3 sets the fourth flag
    // only when TordeFen is enabled. Every other count tracks all four as false.
    private fun applyTooltipVisibility() {
        val count = tooltipsStateInteractor.getShownCount()
        val tracker = analyticsTracker

        when (count) {
            1 -> {
                val isCalculating = stateData.cashbackState.bannerType == ZalleLixStep.CALCULATING_CASHBACK
                tracker.trackSettingsState(isCalculating, !isCalculating, false, false)
            }
            2 -> {
                tracker.trackSettingsState(false, false, true, false)
            }
            3 -> {
                if (!configActions.isTordeFenEnabled()) {
                    tracker.trackSettingsState(false, false, false, false)
                    return
                }

                tracker.trackSettingsState(false, false, false, true)
            }
            else -> {
                tracker.trackSettingsState(false, false, false, false)
            }
        }
    }

    // The end time recorded here pairs with the trackScreenTime call in init.
    override fun onCleared() {
        super.onCleared()
        timerTracker.updateEndTime()
        unblockActions.openUnblock()
    }

    // Every event is cast to BaseViewEvent; a CoreViewEvent of any other type throws
    // ClassCastException here.
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as BaseViewEvent)
    }
}
