package app.account3

import app.flow.Flow2
import app.flow.MutableStateFlow2
import app.flow.StateFlowView
import ru.telvoro.a2a.domain.repo.accounts.SelectedAccountUseCase
import ru.telvoro.businessmodel.account.Account

/**
 * Holds one selected account in memory; nothing is selected until selectAccount is called.
 */
class SelectedAccountStore : SelectedAccountUseCase {

    private val selected = MutableStateFlow2<Account?>(null)

    override val account: Account?
        get() = selected.value

    override fun selectAccount(account: Account) {
        selected.value = account
    }

    override fun accountFlow(): Flow2<Account?> = StateFlowView(selected)
}
