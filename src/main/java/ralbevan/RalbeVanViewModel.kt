/*
 * Screen model for one account: it turns each account entity from the interactor into a header, a
 * set of action buttons and the screen state, and it routes view events to the router, to
 * analytics and to the action handler. The state observer stores the latest account in
 * selectedAccount, and most other methods read it from there. Rename and close events therefore
 * need at least one emitted account first, or requireNotNull throws. On the first account emission
 * only, the screen loads extra account info and runs the action requested in the params. After a
 * transfer or top-up, it reloads the details if the success screen closes and the cached balance
 * has not changed.
 */
package ralbevan

import analytics.AnalyticsEventHandler
import androidx.lifecycle.viewModelScope
import app.resources8.ViennaIconIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import symevik.RalbeVanStateMapper
import app.savingaccount.RalbeVanStringIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.accountdetails.OnLoadAccountDetailsAction
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.ralbevan.AccountCloseActions
import ru.telvoro.ralbevan.AmplitudeActions
import ru.telvoro.ralbevan.CacheActions
import ru.telvoro.ralbevan.SuccessScreenActions
import ru.telvoro.ralbevan.domain.entity.RalbeVanEntity
import ru.telvoro.ralbevan.domain.interactor.RalbeVanInteractor
import ru.telvoro.ralbevan.presentation.model.AccountActionsModel
import ru.telvoro.ralbevan.presentation.model.AccountCloseStatusModel
import ru.telvoro.ralbevan.presentation.model.AccountHeaderModel
import ru.telvoro.ralbevan.presentation.model.AccountSettingsEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.ralbevan.presentation.model.RalbeVanParamsStateProvider
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State
import ru.telvoro.ralbevan.presentation.navigation.ActionRouterHandler
import ru.telvoro.ralbevan.presentation.navigation.Router
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

public class RalbeVanViewModel(
    private val paramsProvider: RalbeVanParamsStateProvider,
    private val router: Router,
    private val cacheActions: CacheActions,
    private val actionRouterHandler: ActionRouterHandler,
    private val interactor: RalbeVanInteractor,
    private val stateMapper: RalbeVanStateMapper,
    private val accountCloseActions: AccountCloseActions,
    private val successScreenActions: SuccessScreenActions,
    private val analyticsEventHandler: AnalyticsEventHandler<AmplitudeActions>,
) : BaseViewModel<RalbeVanV2State, RalbeVanEvent>() {

    /**
     * Throws when the params flow holds null; init reads this at once, so params must be set
     * before the model is created.
     */
    public val currentParams: RalbeVanParams
        get() = requireNotNull(paramsProvider.params.value)

    /**
     * Null until the first entity that has account data; rename and close events throw while it is
     * null.
     */
    private var selectedAccount: Account? = null
    /**
     * Holds at most one success-screen collector; each new transfer or top-up event cancels the
     * old one.
     */
    private var successScreenCollectJob: Job? = null
    /**
     * Cleared on the first account emission, so info loading and the deep-link action run once and
     * not on later refreshes.
     */
    private var navigateToSelectedPartAfterStateUpdate: Boolean = true

    init {
        val entryPoint = currentParams.entryPoint
        analyticsEventHandler.actions.logEvent("Mnt_Saving_Account_View", "entry_point" to entryPoint)

        // Emissions whose accountLce has no data are ignored, which leaves the previous state on
        // screen; each emission with data rebuilds the whole state.
        interactor.observeState().onEach { ralbeVan: RalbeVanEntity ->
            ralbeVan.accountLce.data?.let { account ->
                selectedAccount = account
                val resourceManager = stateMapper.resourceManager
                val header = AccountHeaderModel(
                    balance = account.formattedBalanceWithCurrency,
                    name = account.generateName { resId -> resourceManager.getFormattedString(resId) },
                    accountNumber = account.maskedCbaNew,
                    rateString = account.rate?.takeIf { it.toDouble() > 0.0 }?.let {
                        val rate = requireNotNull(account.rate).toDouble()
                        // BigDecimal(double) keeps the exact binary value before rounding.
                        // Example: 5.5 becomes 5.50 and is stripped to 5.5; 7.0 becomes 7.00 and
                        // is stripped to 7; 10.0 is stripped to 1E+1, and toPlainString still
                        // prints "10".
                        val scaledRate = BigDecimal(rate).setScale(2, RoundingMode.HALF_DOWN)
                        // A zero rate is shown as "0" instead of "0.00"
                        val preparedRate = if (scaledRate.signum() == 0) {
                            BigDecimal(BigInteger.ZERO, 0)
                        } else {
                            scaledRate.stripTrailingZeros()
                        }
                        resourceManager.getFormattedString(
                            RalbeVanStringIds.ralbevan_rate_btn,
                            preparedRate.toPlainString()
                        )
                    }.orEmpty(),
                    closeStatusModel = (ralbeVan.closeStatusLce.data as? AccountCloseStatus.Closing)
                        ?.description
                        ?.let { reason -> AccountCloseStatusModel(reason) },
                    priviVoModel = stateMapper.priviVoMapper.toWidgetState(account),
                )

                val actionRequisites = AccountActionsModel.ActionModel(
                    iconRes = ViennaIconIds.vienna_icon_eye_opened,
                    titleRes = RalbeVanStringIds.ralbevan_requisites_item_title_v2,
                    clickEmitter = AccountSettingsEvent.OnRequisitesClick,
                )
                val actionTariffs = AccountActionsModel.ActionModel(
                    iconRes = ViennaIconIds.vienna_icon_percent,
                    titleRes = RalbeVanStringIds.ralbevan_tariffs_item_title_v2,
                    clickEmitter = AccountSettingsEvent.OnTariffsClick,
                )
                // A single pair, so requisites and tariffs are always shown side by side.
                val primaryActions = listOf(actionRequisites to actionTariffs)

                // Secondary actions keep this order: order certificate, rename, then close when
                // allowed.
                val defaultActions = buildList {
                    val orderCertificateAction = AccountActionsModel.ActionModel(
                        iconRes = ViennaIconIds.vienna_icon_seal_stamp,
                        titleRes = RalbeVanStringIds.ralbevan_order_certificate_item_title,
                        clickEmitter = AccountSettingsEvent.OnOrderCertificateClick,
                    )
                    this += orderCertificateAction

                    val renameAccountAction = AccountActionsModel.ActionModel(
                        iconRes = ViennaIconIds.vienna_icon_edit,
                        titleRes = RalbeVanStringIds.ralbevan_rename_item_title_v2,
                        clickEmitter = AccountSettingsEvent.OnRenameClick,
                    )
                    this += renameAccountAction

                    // Null close-status data counts as not closing.
                    val isClosingState = ralbeVan.closeStatusLce.data.let {
                        it is AccountCloseStatus.Closing || it is AccountCloseStatus.Closed
                    }
                    // The close action is offered only for accounts that are not alien and not
                    // already closing or closed. It shows a spinner while the close status is
                    // loading.
                    if (!account.alien && !isClosingState) {
                        val closeAccountAction = AccountActionsModel.ActionModel(
                            iconRes = ViennaIconIds.vienna_icon_closecancelx,
                            titleRes = RalbeVanStringIds.ralbevan_close_account_item_title,
                            loadingState = ralbeVan.closeStatusLce.isLoading(),
                            clickEmitter = AccountSettingsEvent.OnCloseAccountClick,
                        )
                        this += closeAccountAction
                    }
                }

                val accountActionsModel = AccountActionsModel(
                    primaryActions = primaryActions,
                    secondaryActions = defaultActions,
                )

                updateState(
                    RalbeVanV2State(
                        header = header,
                        isVisibleAccount = account.alien.not(),
                        accountActions = accountActionsModel,
                        cba = if (stateMapper.configActions.isCbaVisible()) account.cba else null,
                    )
                )

                // The flag is cleared before any navigation, so a state update caused by that
                // navigation cannot trigger it again.
                if (navigateToSelectedPartAfterStateUpdate) {
                    navigateToSelectedPartAfterStateUpdate = false
                    loadAccountInfo()
                    // selectedAccount was assigned earlier in this emission, so the block always
                    // runs here.
                    selectedAccount?.let { account ->
                        when (currentParams.action) {
                            OnLoadAccountDetailsAction.SHOW_REQUISITES -> {
                                launchCoroutine {
                                    actionRouterHandler.handleEvent(
                                        account,
                                        AccountSettingsEvent.OnRequisitesClick
                                    )
                                }
                            }

                            OnLoadAccountDetailsAction.SHOW_HISTORY -> {
                                router.openTopUp(account = account)
                            }

                            OnLoadAccountDetailsAction.SHOW_STATEMENT_PICKER -> {
                                router.openUrl(account.id.toString())
                            }

                            OnLoadAccountDetailsAction.SHOW_CLOSING -> {
                                closeAccount()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Each non-null params value starts a non-forced details load for its account id. Errors
        // go to the base error handler.
        paramsProvider.params
            .filterNotNull()
            .onEach { accountParams ->
                val accountId = accountParams.accountId
                launchCoroutine(onError = ::processErrorBase) {
                    interactor.loadAccountDetails(accountId, forceUpdate = false)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing before the first account arrives. Failures use the cached-error handler, not
     * the base one.
     */
    public fun loadAccountInfo() {
        val account = selectedAccount ?: return
        launchCoroutine(onError = ::processErrorCached) {
            interactor.loadAccountInfo(account)
        }
    }

    /**
     * Logs the button, opens the statement route, then waits in a coroutine for the close to
     * finish. Throws if no account has been emitted yet.
     */
    public fun closeAccount() {
        analyticsEventHandler.trackButtonAction("close_account")
        router.openStatement(requireNotNull(selectedAccount))
        launchCoroutine {
            accountCloseActions.awaitAccountClosed()
        }
    }

    /**
     * After the branch-specific work below, every event is also passed to the action handler once
     * an account is known, including refresh, rename and close.
     */
    override fun perform(viewEvent: RalbeVanEvent) {
        // Pull-to-refresh forces a fresh details load and also reloads account info.
        if (viewEvent == RalbeVanEvent.OnRefresh) {
            val accountId = currentParams.accountId
            launchCoroutine(onError = ::processErrorBase) {
                interactor.loadAccountDetails(accountId, forceUpdate = true)
            }
            loadAccountInfo()
        } else if (viewEvent == AccountSettingsEvent.OnRenameClick) {
            analyticsEventHandler.trackButtonAction("rename")
            router.openCategory(requireNotNull(selectedAccount).id)
        } else if (viewEvent == AccountSettingsEvent.OnCloseAccountClick) {
            closeAccount()
        } else if (viewEvent is RalbeVanEvent.OnTransferClick || viewEvent == RalbeVanEvent.OnTopUpClick || viewEvent == RalbeVanEvent.OnTransferA2AClick) {
            val prevBalance = selectedAccount?.balance ?: 0.0
            successScreenCollectJob?.cancel()
            successScreenCollectJob = successScreenActions.observeSuccessState()
                .onEach { event ->
                    if (event == SuccessScreenEvent.SuccessScreenClosed) {
                        refreshIfBalanceUnchanged(prevBalance)
                    }
                }
                .launchIn(viewModelScope)
        }

        selectedAccount?.let { account ->
            actionRouterHandler.handleEvent(account, viewEvent)
        }
    }

    /**
     * Reloads the account details when the cached balance still equals the balance seen before the operation.
     */
    private suspend fun refreshIfBalanceUnchanged(prevBalance: Double) {
        // Reads only the current cached value for the account id, not later updates.
        val cachedAccount = cacheActions.observeCachedTransactions(currentParams.accountId).first()
        // Example: with a previous balance of 100.0, a cached 100.0 means the cache has not caught
        // up, so details are force-reloaded, while a cached 80.0 skips the reload. A null cached
        // account never matches, so there is no reload.
        if (prevBalance == cachedAccount?.balance) {
            val accountId = currentParams.accountId
            // Runs as its own coroutine, so a failed load goes to the base error handler instead
            // of the success-screen collector.
            launchCoroutine(onError = ::processErrorBase) {
                interactor.loadAccountDetails(accountId, forceUpdate = true)
            }
        }
    }
}
