/*
 * Declares builders that turn account data into lists of untyped items for display. The header and
 * summary builders start from an Account alone, and the close-status builder also takes an
 * AccountCloseStatus. The balance, insurance, tab and list-item builders each take an existing
 * list and return a list, and the last two are also given an isEnabled flag.
 */
package ru.telvoro.brimemex.presentation.ui.account.constructor

import java.math.BigDecimal

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus

interface AccountDetailsUiConstructor {

    fun buildAccountHeader(
        account: Account,
    ): ArrayList<Any>

    fun buildAccountSummary(
        account: Account,
    ): ArrayList<Any>

    fun buildBalanceSection(
        balance: BigDecimal,
        canTopUp: Boolean,
        result: List<Any>,
    ): List<Any>

    fun buildCloseStatus(
        account: Account,
        closeStatus: AccountCloseStatus,
    ): List<Any>

    fun buildInsuranceSection(
        insuranceStatus: CreditCardInsuranceStatus,
        accountActions: List<Any>,
    ): List<Any>

    fun buildTabs(tabs: List<Any>, isEnabled: Boolean): List<Any>

    fun buildListItems(
        actions: List<Any>,
        isEnabled: Boolean,
    ): List<Any>
}
