/*
 * Holds the account-details screen state, which starts with the account, its optional top-up
 * amount, the entry point and an empty action list. Construction then fills the action list from
 * the UI constructor. Each incoming action event is handled in a coroutine: it records an
 * analytics click first and then runs the event's own action.
 */
package app.accountdetails.mvvm

import app.melvevex.AccountActionEvent
import app.melvevex.RalbeLioState2
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.brimemex.presentation.ui.account.constructor.AccountDetailsUiConstructor
import ru.telvoro.core.mvvm.typed.BaseViewModel

class AccountDetailsViewModel(
    account: Account,
    amount: Double?,
    entryPoint: String,
    val router: Router,
    val uiConstructor: AccountDetailsUiConstructor,
    val analyticsTracker: AccountDetailsAnalyticsTracker,
) : BaseViewModel<RalbeLioState2, AccountActionEvent>(
    RalbeLioState2(
        entryPoint,
        account,
        amount,
        listOf()
    )
){

    /**
     * Replaces the empty action list given to the base constructor, so observers first see no
     * actions and then the composed ones.
     */
    init {
        updateState {
            copy( actions =  uiConstructor.compose(account))
        }
    }

    override fun perform(viewEvent: AccountActionEvent) {
        when(viewEvent){
            is AccountActionEvent -> launchCoroutine {
                analyticsTracker.trackItemButtonClicked(viewEvent.method.title)
                // Nothing runs when the state has no account; otherwise the action gets the
                // account paired with the possibly null top-up amount.
                state().value.account?.let { account ->
                    viewEvent.action.run(
                        Pair(
                            account,
                            state().value.topUpAmount
                        )
                    )
                }
            }
        }
    }

}
