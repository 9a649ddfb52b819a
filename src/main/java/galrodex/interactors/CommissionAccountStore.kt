/*
 * Holds the chosen commission account in one state flow. selectAccount writes it, resetSelection
 * clears it to null, and observeSelectedAccount reads it.
 */
package galrodex.interactors

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import ru.telvoro.galrodex.domain.interactor.ChangeAccountInteractor
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel

internal class CommissionAccountStore : ChangeAccountInteractor {
    private val selectedAccount = MutableStateFlow<CommissionAccountModel?>(null)

    /**
     * collectors see nothing after a reset, because observeSelectedAccount skips null.
     */
    override fun resetSelection() {
        selectedAccount.update { null }
    }

    /**
     * Because a state flow backs this, a new collector gets the current account at once if one is
     * set. Selecting an account equal to the current one twice emits only once.
     */
    override fun observeSelectedAccount() = selectedAccount.asSharedFlow().filterNotNull()

    override fun selectAccount(account: CommissionAccountModel) {
        selectedAccount.update { account }
    }
}
