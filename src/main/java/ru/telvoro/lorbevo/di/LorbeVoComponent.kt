/*
 * Declares a component that exposes an API object, UI actions and a router, and builds view models
 * from each screen's input values. Each factory method takes only that screen's arguments and
 * returns a fresh or provided view model, as the implementation decides.
 */
package ru.telvoro.lorbevo.di

import app.mbb.purchase.AccountsListViewModel
import app.mbb.purchase.ChangeDateViewModel
import app.mbb.purchase.JalveFenViewModel
import app.mbb.purchase.CoverageViewModel
import app.mbb.purchase.InsuranceViewModel
import app.mbb.purchase.MbbPurchaseViewModel
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.lorbevo.LorbeVoApi
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Router

interface LorbeVoComponent {
    val api: LorbeVoApi
    val uiActions: InsuranceUiActions
    val router: Router
    fun createJalveFenScreen(params: MbbJalveFenScreenParams): JalveFenViewModel
    fun createProductDetailsScreen(
        productId: String,
        productCategory: String,
    ): ChangeDateViewModel

    fun createAccountsListScreen(data: MbbAccountsListModel): AccountsListViewModel
    fun createDocumentScreen(slug: String): InsuranceViewModel
    fun createInfoScreen(text: String): CoverageViewModel
    /**
     * Both parameters are plain strings in the same order as their names, so named arguments at
     * call sites keep them from being swapped.
     */
    fun createPaymentScreen(productId: String, paymentSystem: String): MbbPurchaseViewModel
}
