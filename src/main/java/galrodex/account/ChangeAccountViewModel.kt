/*
 * View model for choosing the account a subscription is charged to. When it is created, it shows
 * Loading, fetches the subscription from the repository in a coroutine and maps it to account
 * parameters. It then shows ChangeAccount together with the account the screen was opened with.
 * Any failure goes to the ConsumerForAll, which shows Error, and Retry runs the same load again.
 * Picking an account logs an analytics event, navigates home and passes the account to
 * changeAccountInteractor only when it differs from currentAccount.
 */
package galrodex.account

import app.subscription.mappers.ChangeAccountMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.domain.interactor.ChangeAccountInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.navigation.Router

class ChangeAccountViewModel(
    internal val subscriptionId: Int,
    private val currentAccount: CommissionAccountModel?,
    private val repo: GalroDexRepository,
    private val changeAccountInteractor: ChangeAccountInteractor,
    internal val mapper: ChangeAccountMapper,
    private val router: Router,
    internal val amplitudeActions: AmplitudeActions
) : BaseViewModel() {

    init {
        // Loading is set before the coroutine is launched, so it is in place before the fetch
        // begins and stays until the result or the error replaces it.
        updateState(ChangeAccountViewState.Loading)
        launchCoroutine(
            ConsumerForAll { updateState(ChangeAccountViewState.Error) },
            {
                val subscription = repo.runWithSubscription(subscriptionId)
                val accounts = mapper.mapToChangeAccountsParams(subscription)
                updateState(
                    ChangeAccountViewState.ChangeAccount(
                        currentAccount = currentAccount,
                        accountsParams = accounts
                    )
                )
            }
        )
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ChangeAccountViewEvent)
    }

    fun handleViewEvent(viewEvent: ChangeAccountViewEvent) {
        when (viewEvent) {
            is ChangeAccountViewEvent.AccountClicked -> {
                // Both flags use != on CommissionAccountModel, which is equals; e.g. a null
                // currentAccount and a clicked account give is_acc_updated true and
                // is_account_chosen false.
                amplitudeActions.sendEvent(
                    eventName = "Subscription_Update_Account_Click",
                    params = mapOf(
                        "is_acc_updated" to (currentAccount != viewEvent.account),
                        "is_account_chosen" to (currentAccount != null)
                    )
                )
                router.openHome()
                // Clicking the account already in use skips the interactor, so only a real change
                // is passed on, even though navigation happens either way.
                if (currentAccount != viewEvent.account) {
                    changeAccountInteractor.selectAccount(viewEvent.account)
                }
            }
            ChangeAccountViewEvent.Retry -> {
                // Repeats the init sequence: reset to Loading, fetch again by subscriptionId, and
                // rebuild ChangeAccount with the unchanged currentAccount.
                updateState(ChangeAccountViewState.Loading)
                launchCoroutine(
                    ConsumerForAll { updateState(ChangeAccountViewState.Error) },
                    {
                        val subscription = repo.runWithSubscription(subscriptionId)
                        val accounts = mapper.mapToChangeAccountsParams(subscription)
                        updateState(
                            ChangeAccountViewState.ChangeAccount(
                                currentAccount = currentAccount,
                                accountsParams = accounts
                            )
                        )
                    }
                )
            }
        }
    }
}
