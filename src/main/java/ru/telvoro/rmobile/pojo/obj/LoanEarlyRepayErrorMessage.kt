/*
 * Early-repay variant holding a single message string instead of repayment parameters.
 */
package ru.telvoro.rmobile.pojo.obj

data class LoanEarlyRepayErrorMessage(val message: String) : LoanEarlyRepay()
