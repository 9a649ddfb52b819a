/*
 * Salary account data arrives through a nullable flow, filled by a suspend load call.
 */
package ru.telvoro.mainv2.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.domain.entity.SalaryAccountEntity

interface SalaryAccountsInteractor {

    val salaryAccountsFlow: Flow<SalaryAccountEntity?>

    suspend fun loadSalaryAccounts()
}
