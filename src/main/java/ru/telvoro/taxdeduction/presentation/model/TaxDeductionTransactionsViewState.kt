/*
 * Immutable screen state holding the navigation bar's title and subtitle strings.
 */
package ru.telvoro.taxdeduction.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class TaxDeductionTransactionsViewState(
    val navBarTitle: String,
    val navBarSubtitle: String,
) : CoreViewState
