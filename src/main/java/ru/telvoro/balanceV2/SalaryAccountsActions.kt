package ru.telvoro.balanceV2

import androidx.paging.m3_2
import ru.telvoro.businessmodel.account.Account

interface SalaryAccountsActions {

    /**
     * The result is nullable, so callers must check it before use.
     */
    suspend fun loadSalaryAccounts(): List<Account>?
    fun getAccountsPager(): m3_2
}
