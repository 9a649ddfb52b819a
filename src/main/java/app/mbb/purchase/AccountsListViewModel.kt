/*
 * Shows a list of accounts built once from the model passed in, and handles its two events.
 * Picking an account records its number through the change-account interactor and then returns to
 * the previous screen. Back simply returns. perform is the entry point and forwards every event to
 * handleEvent.
 */
package app.mbb.purchase

import ru.lorbevo.mapper.MbbAccountsListMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lorbevo.domain.interactor.ChangeAccountInteractor
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListContent
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListEvent
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Router

public class AccountsListViewModel(
    accountsModel: MbbAccountsListModel,
    private val router: Router,
    mapper: MbbAccountsListMapper,
    private val changeAccountInteractor: ChangeAccountInteractor
) : BaseViewModel<MbbAccountsListContent, MbbAccountsListEvent>() {

    init {
        updateState(mapper.map(accountsModel))
    }

    public fun handleEvent(viewEvent: MbbAccountsListEvent) {
        when (viewEvent) {
            is MbbAccountsListEvent.AccountClicked -> {
                // Only the account number is passed to the interactor, not the whole account
                // object.
                changeAccountInteractor.selectAccount(viewEvent.account.accountNumber)
                router.goBack()
            }
            MbbAccountsListEvent.BackClicked -> router.goBack()
        }
    }

    public override fun perform(event: MbbAccountsListEvent) {
        handleEvent(event)
    }
}
