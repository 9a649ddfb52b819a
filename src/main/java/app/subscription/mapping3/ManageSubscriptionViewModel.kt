/*
 * Drives the subscription management screen: on creation it logs a view event and loads
 * subscription settings, mapping them into the screen state. The first successful load seeds
 * selectedAccount and the ChangeAccountInteractor from the mapped state. It also starts collecting
 * the interactor's selected-account flow, passing each emission to changeAccount. The flags limit
 * seeding and subscribing to once per ViewModel, so later loads only refresh state and
 * hasAccountSelected. Clearing the ViewModel resets the interactor's selection.
 */
package app.subscription.mapping3

import androidx.lifecycle.viewModelScope
import app.coroutine4.ErrorConsumer
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.subscription.mappers.ManageSubscriptionMapper
import app.accruals.mapping.FunctionReferenceAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.interactor.ChangeAccountInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewEvent
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.galrodex.presentation.navigation.Router

public class ManageSubscriptionViewModel(
    val subscriptionId: Int,
    val settingsId: Int,
    val productId: Int,
    val repo: GalroDexRepository,
    val changeAccountInteractor: ChangeAccountInteractor,
    val router: Router,
    val mapper: ManageSubscriptionMapper,
    val amplitudeActions: AmplitudeActions,
    val resourceManager: ResourceManager,
) : BaseViewModel() {
    /**
     * Becomes true after the first load that gets past the settings call, so repeated loads do not
     * start a second collector.
     */
    var isObservingAccount: Boolean = false
    /**
     * Guards the one-time copy of the mapped selected account into selectedAccount and the
     * interactor.
     */
    var accountInitialized: Boolean = false
    /**
     * Recomputed on every successful load and reported as is_account_chosen when the user opens
     * account selection.
     */
    var hasAccountSelected: Boolean = false
    /**
     * Also written by CommissionLoadCoroutine once the repository accepts the new account.
     */
    public var selectedAccount: CommissionAccountModel? = null

    init {
        amplitudeActions.sendSimpleEvent("Subscription_Manage_View")
        load(false)
    }

    fun load(isAccountRetry: Boolean): Unit {
        val state: CoreViewState
        // An account-info retry keeps the loaded Data and only marks its account description
        // Loading, so it requires Data already; a full load replaces the whole state with Loading.
        if (isAccountRetry) {
            val accountDescState = stateData as ManageSubscriptionViewState.Data
            state = accountDescState.copy(
                accountDescription = ManageSubscriptionViewState.AccountDescriptionState.Loading
            )
        } else {
            state = ManageSubscriptionViewState.Loading
        }
        updateState(state)
        launchCoroutine(ErrorConsumer(this, 25)) {
            val settings = repo.getSubscriptionSettings(settingsId)
            updateState(mapper.map(settings))
            // Reads back the state the mapper just produced, so the mapper must return Data here
            // or the cast throws.
            val account = (stateData as ManageSubscriptionViewState.Data).selectedAccount
            hasAccountSelected = account != null
            // Later loads leave selectedAccount and the interactor untouched even when the mapped
            // account differs, for example after a retry.
            if (!accountInitialized) {
                selectedAccount = account
                if (account != null) {
                    changeAccountInteractor.selectAccount(account)
                }
                accountInitialized = true
            }
            // Subscribe to account changes only once
            if (!isObservingAccount) {
                // Wraps this ViewModel's changeAccount method as the callback for every account
                // the flow emits.
                val changeAccountReference = FunctionReferenceAdapter(
                    2,
                    this@ManageSubscriptionViewModel,
                    ManageSubscriptionViewModel::class.java,
                    "changeAccount",
                    "changeAccount(Lru/telvoro/galrodex/presentation/model/CommissionAccountModel;)V",
                    4,
                    28
                )
                // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
                FlowUtils.launchIn(
                    CollectingFlow(changeAccountInteractor.observeSelectedAccount(), changeAccountReference, 1),
                    viewModelScope
                )
            }
            // If the settings call throws, none of these lines run, neither flag changes, and the
            // next load tries seeding and subscribing again.
            isObservingAccount = true
        }
    }

    fun handleViewEvent(viewEvent: ManageSubscriptionViewEvent) {
        if (viewEvent == ManageSubscriptionViewEvent.BackClick) {
            router.openHome()
        } else {
            if (viewEvent == ManageSubscriptionViewEvent.Retry) {
                load(false)
            } else {
                if (viewEvent == ManageSubscriptionViewEvent.RetryAccountInfo) {
                    load(true)
                } else {
                    if (viewEvent is ManageSubscriptionViewEvent.CancelSubscriptionClick) {
                        val subscriptionId = viewEvent.subscriptionId
                        amplitudeActions.sendSimpleEvent("Subscription_Cancellation_Form_Request")
                        // Uses the subscription id carried by the event, not the constructor's,
                        // together with productId.
                        router.showSnackbar(subscriptionId, productId)
                    } else {
                        if (viewEvent is ManageSubscriptionViewEvent.SelectAccountClick) {
                            val account = viewEvent.selectedAccount
                            amplitudeActions.sendEvent(
                                "Subscription_Change_Account_Click",
                                mapOf(
                                    "is_account_chosen" to hasAccountSelected
                                )
                            )
                            // Here the constructor's subscriptionId is used with the account
                            // carried by the event.
                            router.openChangeAccount(
                                ChangeAccountParams(
                                    subscriptionId,
                                    account
                                )
                            )
                        } else {
                            // Any event outside the five handled ones throws.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
    }

    public override fun onCleared(): Unit {
        super.onCleared()
        // Runs after the base cleanup, so the interactor's selection is reset each time this
        // ViewModel is destroyed.
        changeAccountInteractor.resetSelection()
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ManageSubscriptionViewEvent)
    }
}
