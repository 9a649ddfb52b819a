/*
 * Loans screen state: loan list, tip visibility and text, a checked-loans summary and an exact
 * BigDecimal maximum net sum.
 */
package ru.telvoro.refin.presentation.model

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewState

data class RefinanceLoansState(
    val loans: List<RefinLoanModel>,
    val isNeedToShowLoanTip: Boolean,
    val checkedSummaryModel: CheckedSummaryModel,
    val tipSumText: String,
    val netSumMax: BigDecimal,
) : CoreViewState
