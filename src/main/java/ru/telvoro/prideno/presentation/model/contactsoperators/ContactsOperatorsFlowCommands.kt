/*
 * One-off view commands for this flow; its only command asks for contacts permission.
 */
package ru.telvoro.prideno.presentation.model.contactsoperators

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface ContactsOperatorsFlowCommands : ViewCommand {
    data object RequestContactsPermission : ContactsOperatorsFlowCommands
}
