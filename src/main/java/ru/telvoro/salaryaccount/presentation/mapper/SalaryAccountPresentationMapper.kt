/*
 * Converts a business-model Account into a SalaryAccountState for the presentation layer.
 */
package ru.telvoro.salaryaccount.presentation.mapper

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState

interface SalaryAccountPresentationMapper {
    fun toState(account: Account): SalaryAccountState
}
