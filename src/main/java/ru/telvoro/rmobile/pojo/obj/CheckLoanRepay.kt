/*
 * Sealed root for loan repayment check results; subclasses must be in this package and module.
 */
package ru.telvoro.rmobile.pojo.obj

sealed class CheckLoanRepay
