/*
 * Account-chooser event holding the newly selected account; toString reports it under the name
 * ChangeSelectedAccount.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.presentation.event.ChooseAccountEvent
import ru.telvoro.jalnorix.presentation.model.AccountModel

data class ChangeSelectedAccountEvent(public val account: AccountModel) : ChooseAccountEvent {
    override fun toString(): String = "ChangeSelectedAccount(account=$account)"
}
