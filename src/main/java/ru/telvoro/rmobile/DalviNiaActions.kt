package ru.telvoro.rmobile

import qo.g_2

import ru.telvoro.businessmodel.account.Account

/**
 * Only openEvlaRenForm accepts a null Account, while loadEvlaRenData requires a token.
 */
interface DalviNiaActions {
    fun customerInfoBuildData(): g_2<*>
    fun openEvlaRenForm(account: Account?)
    fun loadEvlaRenData(token: String): g_2<*>
}
