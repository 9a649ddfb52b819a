/*
 * Loads one account by the id in params, turns each Account it receives into screen state through
 * a set of widget mappers, and routes user events to navigation and analytics calls. Two streams
 * start in init: observeAccount drives the loading, data and error states through
 * handleLoadingAccount, and observeCards overwrites the shared account field and calls render.
 * Event handlers and render both read that lateinit field, so they depend on a non-null card
 * emission having arrived first. Pull-to-refresh restarts the account stream and launches a
 * cache-bypassing refresh, cancelling the previous one. The scroll stage and bottom sheet flag
 * kept in state feed back into the cashback banner mapping.
 */
package app.accountdetails2

import accountdetails.FeatureType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import accountbalance.AccountBalanceMapper
import account.details.setup.AccountCardsAvailableHolder
import account.details.setup.AccountCardsUseCaseHolder
import account.details.setup.AccountCardsViewDependencies
import account.details.setup.AccountClosingBannerMapper
import account.details.setup.AccountDetailsDependencies2
import account.details.setup.AccountFormatter
import account.details.setup.AccountNameMapper
import accountdetails.mapping.CashbackBannerMapper
import account.details.setup.FeatureToggleResources
import account.details.setup.FeatureTogglesHolder
import account.details.setup.FeatureTogglesWrapper
import account.details.setup.MainActionButtons
import account.details.setup.DalraRixMapper
import account.details.setup.WelviTroStateMapper
import account.details.setup.ResourceManagerHolder
import ru.telvoro.accountdetailsv2.domain.interactor.AccountDetailsInteractor
import ru.telvoro.accountdetailsv2.domain.interactor.WelviTroInteractor
import ru.telvoro.accountdetailsv2.domain.usecase.ValdeTorUseCase
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsScreenTimerTracker
import ru.telvoro.accountdetailsv2.infrastructure.model.AccountDetailsParams
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.ScrollStage
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.isRub
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.notification.NotificationInteractor
import account.details.ui.AccountDetailsStrings
import usecase.TariffsAndLimitsUseCaseImpl

class AccountDetailsViewModel(
    internal val params: AccountDetailsParams,
    internal val accountDetailsInteractor: AccountDetailsInteractor,
    private val notificationInteractor: NotificationInteractor,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val accountNavBarV3Mapper: AccountFormatter,
    private val accountBalanceMapper: AccountBalanceMapper,
    private val accountNameMapper: AccountNameMapper,
    internal val accountCardsMapper: AccountCardsViewDependencies,
    private val accountCardsV3Mapper: AccountCardsUseCaseHolder,
    internal val accountMainActionsMapper: MainActionButtons,
    private val accountActionsMapper: AccountDetailsDependencies2,
    private val cashbackBannerMapper: CashbackBannerMapper,
    private val dalraRixMapper: DalraRixMapper,
    private val accountMilesV3Mapper: ResourceManagerHolder,
    private val pushBannerMapper: FeatureTogglesWrapper,
    private val accountClosingBannerMapper: AccountClosingBannerMapper,
    private val priviVoMapper: FeatureToggleResources,
    valdeTorUseCase: TariffsAndLimitsUseCaseImpl,
    internal val analyticsTracker: AccountDetailsAnalyticsTracker,
    internal val welviTroInteractor: WelviTroInteractor,
    internal val welviTroMapper: WelviTroStateMapper,
    internal val pridaVexMapper: FeatureTogglesHolder,
    internal val openCardMapper: AccountCardsAvailableHolder,
    private val timerTracker: AccountDetailsScreenTimerTracker
) : BaseViewModel<AccountDetailsState, CoreViewEvent>(
    AccountDetailsState.initialState(Currency.isRub(params.currencyId))
) {
    // The implementation is passed in but kept behind the ValdeTorUseCase interface.
    private val valdeTorUseCase: ValdeTorUseCase = valdeTorUseCase
    // Assigned only by the observeCards collector in init. Kotlin throws
    // UninitializedPropertyAccessException if an event handler or render reads it before the first
    // non-null card emission.
    internal lateinit var account: Account
    // Holds the collection of the current observeAccount flow, so loadAccount can cancel it before
    // starting a new one and two collectors never write loading state at once.
    private var loadingJob: Job? = null
    // Tracks only the pull-to-refresh request. OnRefresh launches its own coroutine, which is not
    // stored here.
    private var refreshJob: Job? = null

    // Runs once per view model instance. The timer start and entry-point tracking therefore fire
    // once, not on every reload.
    init {
        loadAccount()
        // For each emission the update is mapped first and the snackbar status is updated after
        // it. render and handleLoadingAccount later read isWelviTroSnackbarShown when building the
        // actions widget.
        welviTroInteractor.observeWelviTro().onEach {
            welviTroMapper.mapWelviTroUpdate(it)
            welviTroInteractor.updateWelviTroSnackbarStatus()
        }.launchIn(viewModelScope)
        // filterNotNull keeps null from ever reaching the account field. Each card update replaces
        // the whole account and rebuilds every widget through render.
        accountDetailsInteractor.observeCards()
            .filterNotNull()
            .onEach {
                account = it
                render()
            }
            .launchIn(viewModelScope)
        // Paired with timerTracker.stop in onCleared, so the timer covers the view model's
        // lifetime.
        timerTracker.start()
        analyticsTracker.trackEntryPoint(params.entryPointToAccount)
    }

    // Called from init and from pullToRefresh. Each SimpleLce emitted for params.accountId goes to
    // handleLoadingAccount.
    internal fun loadAccount() {
        loadingJob?.cancel()
        loadingJob = accountDetailsInteractor.observeAccount(params.accountId)
            .onEach(::handleLoadingAccount)
            .launchIn(viewModelScope)
    }

    // Dispatches each screen event. Most branches read the account field and send an analytics
    // call before the router call.
    fun onViewEvent(viewEvent: AccountDetailsEvent) {
        when (viewEvent) {
            is AccountDetailsEvent.OnRefresh -> viewModelScope.launch {
                accountDetailsInteractor.refreshWithoutCache()
            }

            is AccountDetailsEvent.OnPullToRefresh -> pullToRefresh()

            is AccountDetailsEvent.BackClicked -> router.popBack()

            is AccountDetailsEvent.OnCardClick ->
                account.cards.firstOrNull { card -> card.cardIdV2 == viewEvent.id }?.let {
                    // Reached only when account.cards holds a card whose cardIdV2 equals the event
                    // id. With no match the click is ignored.
                    router.openCard(it)
                }

            is AccountDetailsEvent.OnAddNewCardClick -> router.openSupport()

            is AccountDetailsEvent.OnMainActionClick -> when (viewEvent.buttonType) {
                // The destination depends on currency. A non-rub account goes to
                // openAccountTransactions and a rub account goes to openAccountSettings.
                MainActionButton.Type.TRANSFER -> {
                    analyticsTracker.trackNavigation(
                        FeatureType.ACCOUNT_TRANSFER_BUTTON,
                        params.entryPointToAccount
                    )
                    analyticsTracker.trackTariffsClick(account)
                    if (!isRub(account)) {
                        router.openAccountTransactions(account)
                    } else {
                        router.openAccountSettings(account)
                    }
                }

                MainActionButton.Type.PAY -> {
                    analyticsTracker.trackNavigation(
                        FeatureType.ACCOUNT_PAYMENT_BUTTON,
                        params.entryPointToAccount
                    )
                    analyticsTracker.trackArrestWarning(account)
                    router.openAccountProducts(account)
                }

                // For a non-rub account, openAccountPair gets null first and the account id
                // second. The EXCHANGE branch passes the same values in the opposite positions.
                MainActionButton.Type.TOP_UP -> {
                    analyticsTracker.trackNavigation(
                        FeatureType.ACCOUNT_REPLENISH_BUTTON,
                        params.entryPointToAccount
                    )
                    analyticsTracker.trackRequisitesClick(account)
                    if (!isRub(account)) {
                        router.openAccountPair(null, account.id)
                    } else {
                        // The entry point's value is passed as the first argument, alongside the
                        // account.
                        router.openAccountWithTitle(params.entryPointToAccount.value, account)
                    }
                }

                MainActionButton.Type.EXCHANGE -> {
                    analyticsTracker.trackMainAction(account)
                    router.openAccountPair(account.id, null)
                }
            }

            is AccountDetailsEvent.OnRequisitesClick -> {
                analyticsTracker.trackNavigation(FeatureType.ACCOUNT_REQUISITES_BUTTON, params.entryPointToAccount)
                router.openAccountOffers(account)
            }

            is AccountDetailsEvent.OnMilesClick -> account.cards.firstOrNull { it.milesAmount != null }
                ?.let {
                    // Only the first card with a non-null milesAmount is used. If no card has one,
                    // neither analytics nor navigation happens.
                    analyticsTracker.trackAddCard(account)
                    router.openMiles(it)
                }

            is AccountDetailsEvent.OnValdeTorClick -> {
                // The route has three outcomes. A rub account with an available use case goes to
                // openAccountById, and a rub account without one goes to the type screen with a
                // localized PDF title. Any other account goes to a deeplink built from its
                // currency id.
                analyticsTracker.trackNavigation(FeatureType.ACCOUNT_TARIFFS_VIEW, params.entryPointToAccount)
                if (isRub(account)) {
                    if (valdeTorUseCase.isAvailable(account)) {
                        analyticsTracker.trackOpen(account)
                        router.openAccountById(account.id)
                    } else {
                        router.openAccountTypeScreen(
                            accountTypeId = account.typeId,
                            tabTitle = resourceManager.getString(AccountDetailsStrings.account_details_v2_tariffs_pdf_title)
                        )
                    }
                } else {
                    // If the non-rub account has no currency, nothing is opened after the
                    // navigation event is tracked.
                    account.currency?.let { currency ->
                        router.openDeeplink(currency.id)
                    }
                }
            }

            is AccountDetailsEvent.OnAccountActionButtonClick -> when (viewEvent.buttonType) {
                ActionButton.Type.ORDER_CASH -> router.closeScreen()
                ActionButton.Type.ORDER_CERTIFICATE_OR_STATEMENT -> {
                    analyticsTracker.trackRefresh(account)
                    // The first argument is the params id as text, not account.id. The entry point
                    // follows the account type: SAVING gives SAVING_ACCOUNT_INFO, CREDIT gives
                    // CREDIT_ACCOUNT_INFO, and every other type falls back to
                    // CURRENT_ACCOUNT_INFO.
                    router.openCertificateWithTitle(
                        params.accountId.toString(),
                         when(account.typeId){
                             AccountType.SAVING -> CertificateEntryPointType.SAVING_ACCOUNT_INFO
                             AccountType.CREDIT -> CertificateEntryPointType.CREDIT_ACCOUNT_INFO
                             else -> CertificateEntryPointType.CURRENT_ACCOUNT_INFO
                         }
                    )
                }
                ActionButton.Type.RENAME_ACCOUNT -> {
                    analyticsTracker.trackClose(account)
                    router.openLoanById(account.id)
                }
                ActionButton.Type.SBP_CONNECTED -> {
                    analyticsTracker.trackPullToRefresh(account)
                    router.openAccountCards(account)
                }
                ActionButton.Type.CLOSE_ACCOUNT -> {
                    analyticsTracker.trackCardClick(account)
                    router.openAccount(account)
                }
                ActionButton.Type.MONEY_BLOCK -> router.openHelp()
            }

            is AccountDetailsEvent.ShowAccountDetailsOnboarding -> {
                // Hands the view's lifecycle to the router and changes no state.
                router.bindLifecycleOwner(viewEvent.lifecycle)
            }

            is AccountDetailsEvent.OnPriviVoWidgetButtonClick -> {
                router.openMain()
            }

            is AccountDetailsEvent.OnScrollStageChanged -> {
                // The field is read once into a local, so the state update below works on that
                // snapshot.
                val account = account
                val stage = viewEvent.stage

                updateState {
                    updateCashbackOnScroll(account, stage)
                }
            }

            is AccountDetailsEvent.BottomSheetVisibilityChanged -> {
                // The event is passed whole, and its isVisible value drives both fields updated in
                // updateBottomSheetVisibility.
                updateState {
                    updateBottomSheetVisibility(viewEvent)
                }
            }

        }
    }

    // Rebuilds every widget from the current account. The cashback banner uses the scroll stage
    // and bottom sheet flag already held in state, so a card update keeps the current scroll and
    // sheet context. mapOpenCardFeature gets a literal false here, while handleLoadingAccount
    // passes isResumed.
    private fun render() {
        updateState {
            account.run {
                copy(
                    navBarV3Widget = accountNavBarV3Mapper.mapNavBarV3(
                        this
                    ),
                    balanceWidget = accountBalanceMapper.mapAccountBalance(),
                    nameWidget = accountNameMapper.mapAccountName(),
                    cardsWidget = accountCardsMapper.mapAccountCards(),
                    cardsV3Widget = accountCardsV3Mapper.mapAccountCardsV3(this@run),
                    mainActionsWidget = accountMainActionsMapper.mapMainActions(
                        this@run, welviTroInteractor.isMoneyBlocked()
                    ),
                    actionsWidget = accountActionsMapper.mapAccountActions(
                        this@run, isWelviTroSnackbarShown = welviTroInteractor.isWelviTroSnackbarShown()
                    ),
                    accountClosingBanner = accountClosingBannerMapper.mapAccountClosingBanner(
                        this@run
                    ),
                    priviVo = priviVoMapper.mapPriviVo(this@run),
                    dalraRixWidget = dalraRixMapper.mapMilesV3Available(this@run),
                    accountDalraRixV3Widget = accountMilesV3Mapper.mapAccountDalraRix(
                        this@run, params.milesRalbeLio
                    ),
                    pushBanner = pushBannerMapper.mapPushBanner(this@run),
                    cashbackBannerWidget = cashbackBannerMapper.mapCashbackBanner(
                        this@run, this@updateState.scrollStage, this@updateState.isBottomSheetEnabled
                    ),
                    pridaVexInteractor= pridaVexMapper.mapPridaVex(isResumed,account),
                    openCardsFeature=openCardMapper.mapOpenCardFeature(false,account)
                )
            }
        }
    }

    // Loading sets only the flag and leaves the existing widgets in place. Data clears the error
    // and rebuilds the widgets from the emitted account, which is not written to the account
    // field. Error stores the throwable and also leaves the widgets in place.
    private fun handleLoadingAccount(state: SimpleLce<Account>) {
        when (state) {
            SimpleLce.Loading -> updateState { copy(isLoading = true) }
            is SimpleLce.Data -> {
                updateState {
                    state.data.run {
                        copy(
                            isLoading = false,
                            error = null,
                            navBarV3Widget = accountNavBarV3Mapper.mapNavBarV3(this),
                            mainActionsWidget = accountMainActionsMapper.mapMainActions(
                                this, welviTroInteractor.isMoneyBlocked()
                            ),
                            balanceWidget = accountBalanceMapper.mapAccountBalance(),
                            nameWidget = accountNameMapper.mapAccountName(),
                            cardsWidget = accountCardsMapper.mapAccountCards(),
                            cardsV3Widget = accountCardsV3Mapper.mapAccountCardsV3(
                                this@run
                            ),
                            actionsWidget = accountActionsMapper.mapAccountActions(
                                this, isWelviTroSnackbarShown = welviTroInteractor.isWelviTroSnackbarShown()
                            ),
                            cashbackBannerWidget = cashbackBannerMapper.mapCashbackBanner(
                                this@run, this@updateState.scrollStage, this@updateState.isBottomSheetEnabled
                            ),
                            accountClosingBanner = accountClosingBannerMapper.mapAccountClosingBanner(
                                this
                            ),
                            priviVo = priviVoMapper.mapPriviVo(this),
                            dalraRixWidget = dalraRixMapper.mapMilesV3Available(this),
                            accountDalraRixV3Widget = accountMilesV3Mapper.mapAccountDalraRix(
                                this,
                                params.milesRalbeLio
                            ),
                            pushBanner = pushBannerMapper.mapPushBanner(this),
                            pridaVexInteractor=pridaVexMapper.mapPridaVex(
                                isResumed = isResumed,
                                account = account),
                            openCardsFeature=openCardMapper.mapOpenCardFeature(
                                isResumed = isResumed,
                                account = account)
                        )
                    }
                }
            }
            is SimpleLce.Error -> {
                // The loading flag is turned off together with storing the error, so the screen
                // doesn't stay in a loading state after a failure.
                updateState {
                    copy(error = state.throwable, isLoading = false)

                }
            }
        }
    }

    // When selectedCashbackIndex equals DEFAULT_INDEX, the full cashback list for the new stage
    // replaces the banner's list and scrollStage is left unchanged. For any other value, the stage
    // is stored and the list is narrowed to the selected cashback. For example, with index 3 only
    // the cashback whose cashbackId is 3 remains.
    private fun AccountDetailsState.updateCashbackOnScroll(
        account: Account,
        stage: ScrollStage
    ): AccountDetailsState = when (this.selectedCashbackIndex) {
        DEFAULT_INDEX -> {
            copy(
                cashbackBannerWidget = this.cashbackBannerWidget.copy(
                    cashbacks = cashbackBannerMapper.getCashbacks(account, stage)
                )
            )
        }
        else -> {
            copy(scrollStage = stage)
                .updateSelectedCashback(
                    account,
                    this.selectedCashbackIndex,
                    stage
                )
        }
    }

    // The selected value is compared against cashbackId, and the cashbacks are recomputed for the
    // given stage before the match is made.
    private fun AccountDetailsState.updateSelectedCashback(
        account: Account,
        selectedCashbackId: Int,
        stage: ScrollStage
    ): AccountDetailsState {
        val cashbacks = cashbackBannerMapper.getCashbacks(account, stage)
        // first throws NoSuchElementException if no cashback returned for this stage has the given
        // id.
        val selectedCashback = cashbacks.first { it.cashbackId == selectedCashbackId }
        return copy(
            cashbackBannerWidget = this.cashbackBannerWidget.copy(
                cashbacks = listOf(selectedCashback)
            )
        )
    }

    // The banner's isBottomSheetVisible and the state's isBottomSheetEnabled always take the same
    // value. render and handleLoadingAccount read isBottomSheetEnabled when mapping the cashback
    // banner.
    private fun AccountDetailsState.updateBottomSheetVisibility(
        event: AccountDetailsEvent.BottomSheetVisibilityChanged
    ): AccountDetailsState = copy(
        cashbackBannerWidget = this.cashbackBannerWidget.copy(
            isBottomSheetVisible = event.isVisible
        ),
        isBottomSheetEnabled = event.isVisible
    )

    // The steps run in this order: refresh the interactor, reset the WelviTro state, restart the
    // account stream, then replace any earlier cache-bypassing refresh with a new one.
    internal fun pullToRefresh() {
        accountDetailsInteractor.refresh()
        welviTroInteractor.reset()
        loadAccount()
        // Cancelling first means only the latest pull-to-refresh keeps its refreshWithoutCache
        // coroutine running.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            accountDetailsInteractor.refreshWithoutCache()
        }
    }

    // The base cleanup runs before the timer stops. viewModelScope collectors end once the view
    // model is cleared.
    override fun onCleared() {
        super.onCleared()
        timerTracker.stop()
    }

    companion object {
        /**
         * Compared with selectedCashbackIndex to choose between showing the full cashback list and
         * only the selected cashback.
         */
        private const val DEFAULT_INDEX = 0
    }

    // The cast throws ClassCastException for any CoreViewEvent that is not an AccountDetailsEvent,
    // so only events of that type may be sent here.
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as AccountDetailsEvent)
    }
}
