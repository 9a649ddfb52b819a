/*
 * Declares what the feature component supplies: read-only api, router, interactor and
 * navigation-graph config. createFeature returns a TaxDeductionHistoryDetails for a string key,
 * and the two getters hand out the transaction-history and FAQ contracts.
 */
package ru.telvoro.taxdeduction.di

import deduction.TaxDeductionHistoryDetails
import deduction.TaxDeductionPresenter
import app.navigation4.NavGraphConfig
import ru.telvoro.taxdeduction.FaqActions
import ru.telvoro.taxdeduction.TaxDeductionApi
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.taxdeduction.presentation.navigation.Router

/**
 * Feature component contract for tax deduction flow.
 */
interface TaxDeductionComponent {
    val api: TaxDeductionApi
    val router: Router
    val interactor: TaxDeductionPresenter
    val navGraphConfig: NavGraphConfig
    fun createFeature(key: String): TaxDeductionHistoryDetails
    fun getTransactionHistoryActions(): ru.telvoro.taxdeduction.TransactionHistoryActions
    fun getFaqActions(): FaqActions
}
