/*
 * Keeps the chosen account number in memory for others to observe; selecting replaces it and
 * clearing sets it back to none.
 */
package lorbevo.change

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import ru.telvoro.lorbevo.domain.interactor.ChangeAccountInteractor

class ChangeAccountStore : ChangeAccountInteractor {

    private val accountNumberState = MutableStateFlow<String?>(null)

    override fun selectAccount(accountNumber: String) {
        accountNumberState.update { accountNumber }
    }

    override fun clearAccount() {
        accountNumberState.update { null }
    }

    /**
     * filterNotNull hides cleared states, and the StateFlow drops equal values, so selecting the
     * same number twice emits once.
     */
    override fun getAccountState(): Flow<String> =
        accountNumberState.asStateFlow().filterNotNull()
}
