/*
 * Carries counts of active products per kind as plain Ints, with no checks on sign or range.
 */
package ru.telvoro.mainv2.presentation.model

data class MainProductsStatModel(
    val activeMainDebitCards: Int,
    val activeAddDebitCards: Int,
    val activeCreditCards: Int,
    val activeCurrentAccounts: Int,
    val activeSavingAccounts: Int,
    val activeLoans: Int,
    val activeMortgages: Int,
)
