package ru.telvoro.balanceV2

import androidx.paging.m3_2
import app.auth.SuspendCaseLambda

interface SalaryAccountsActions {

    /**
     * The result is Any?, so callers must check or cast it before use.
     */
    fun loadSalaryAccounts(caseLambda: SuspendCaseLambda<*>): Any?
    fun getAccountsPager(): m3_2
}
