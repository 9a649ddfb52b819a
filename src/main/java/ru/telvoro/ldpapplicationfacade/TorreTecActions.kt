/*
 * Callback contract that receives the details entity of a selected product, with separate methods
 * for loans and for credit cards.
 */
package ru.telvoro.ldpapplicationfacade

import ru.telvoro.ldpapplicationfacade.domain.entity.CreditCardProductDetailsEntity
import ru.telvoro.ldpapplicationfacade.domain.entity.LoanProductDetailsEntity

interface TorreTecActions {
    fun onLoanProductSelected(params: LoanProductDetailsEntity)
    fun onCreditCardProductSelected(params: CreditCardProductDetailsEntity)
}
