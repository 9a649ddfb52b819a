/*
 * Exposes the module's OpenLoanApi and creates a propositions view model from the supplied
 * OpenLoanPropositionsParams.
 */
package ru.telvoro.openloan.di

import openloan.proposals.OpenLoanPropositionsViewModel
import ru.telvoro.openloan.OpenLoanApi
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsParams

internal interface OpenLoanComponent {
    val openLoanApi: OpenLoanApi

    fun createPropositions(params: OpenLoanPropositionsParams): OpenLoanPropositionsViewModel
}
