/*
 * Holds the loan request summary screen's view state: its summary model and the list items an
 * adapter renders.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

data class LoanRequestSummaryState(
    val model: LoanRequestSummaryModel,
    val items: List<DelegateAdapter.ItemType>,
) : CoreViewState
