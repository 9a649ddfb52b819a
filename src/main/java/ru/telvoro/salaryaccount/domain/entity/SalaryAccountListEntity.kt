/*
 * A salary account list is either account data wrapped in a SimpleLce state, or a separate Empty
 * case.
 */
package ru.telvoro.salaryaccount.domain.entity

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

sealed interface SalaryAccountListEntity {

    data class AccountData constructor(
        val accounts: SimpleLce<List<Account>>,
    ) : SalaryAccountListEntity

    data object Empty : SalaryAccountListEntity
}
