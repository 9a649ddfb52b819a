/*
 * Pairs the salary account and its balance as plain strings; SalaryAccountStatementState holds
 * one.
 */
package ru.telvoro.salaryaccount.presentation.model

data class StatementAccountModel(
    val salaryAccount: String,
    val accountBalance: String
)
