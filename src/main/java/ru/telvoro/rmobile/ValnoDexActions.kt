package ru.telvoro.rmobile

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.rmobile.pojo.obj.ValnoDex

/**
 * Neither method accepts null: proceedValnoDex takes the ValnoDex and returnToScreen
 * takes an Account.
 */
interface ValnoDexActions {
    fun proceedValnoDex(valnoDex: ValnoDex)
    fun returnToScreen(account: Account)
}
