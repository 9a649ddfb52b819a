/*
 * One call that takes a non-null Account and returns nothing.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.account.Account

interface AlraLixAction {
    fun openAlraLix(account: Account)
}
