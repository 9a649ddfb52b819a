/*
 * Declares a stream of account-close events alongside a handleCloseEvent entry point.
 */
package ru.telvoro.accountclose.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.account.AccountCloseEvent

interface CloseAccountEventInteractor {
    val events: Flow2<AccountCloseEvent>
    fun handleCloseEvent()
}
