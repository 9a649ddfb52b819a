/*
 * Gives access to the account-close status API only.
 */
package ru.telvoro.accountclose.di

import ru.telvoro.accountclose.AccountCloseStatusApi

interface AccountCloseStatusComponent {

    fun getAccountCloseStatusApi(): AccountCloseStatusApi

}
