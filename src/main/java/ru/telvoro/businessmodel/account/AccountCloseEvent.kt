/*
 * Account-closing events; Success is the only case and carries no data.
 */
package ru.telvoro.businessmodel.account

sealed class AccountCloseEvent {
    data object Success : AccountCloseEvent()
}
