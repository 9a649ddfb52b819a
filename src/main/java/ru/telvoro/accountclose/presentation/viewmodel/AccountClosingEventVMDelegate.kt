package ru.telvoro.accountclose.presentation.viewmodel

import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent

/**
 * Handles the account-closing screens' view events on behalf of their view models.
 */
interface AccountClosingEventVMDelegate {

    fun handleEvent(event: AccountCloseViewEvent)
}
