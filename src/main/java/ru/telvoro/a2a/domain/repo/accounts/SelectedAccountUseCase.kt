package ru.telvoro.a2a.domain.repo.accounts

import app.flow.Flow2
import ru.telvoro.businessmodel.account.Account

/**
 * Interface for managing the selected account.
 */
interface SelectedAccountUseCase {
    /**
     * The currently selected account.
     */
    val account: Account?

    /**
     * Selects a new account.
     */
    fun selectAccount(account: Account)

    /**
     * Returns the selected account as a [Flow2].
     */
    fun accountFlow(): Flow2<Account?>
}
