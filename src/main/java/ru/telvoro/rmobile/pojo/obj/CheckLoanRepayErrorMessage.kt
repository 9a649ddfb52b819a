/*
 * Repayment-check result that carries only an error message text.
 */
package ru.telvoro.rmobile.pojo.obj

data class CheckLoanRepayErrorMessage(val message: String) : CheckLoanRepay()
