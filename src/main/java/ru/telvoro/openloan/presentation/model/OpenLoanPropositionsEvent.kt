/*
 * Lists the user actions the propositions screen reports; being sealed, a when over them can cover
 * every case.
 */
package ru.telvoro.openloan.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

sealed interface OpenLoanPropositionsEvent : CoreViewEvent {
    data object CreditScoreClicked : OpenLoanPropositionsEvent
    data object BackClicked : OpenLoanPropositionsEvent
    data object RetryClicked : OpenLoanPropositionsEvent
    /**
     * Carries the tapped proposition model.
     */
    data class ProductClicked(val product: ProductPropositionModel) : OpenLoanPropositionsEvent
}
