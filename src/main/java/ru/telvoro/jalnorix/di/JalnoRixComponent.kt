/*
 * Dependency graph contract for the feature. It exposes the router, the ChooseAccountViewModel
 * actions and the public API, and builds each screen's view model from that screen's argument.
 */
package ru.telvoro.jalnorix.di

import app.zenledex.form.ApplicationFormViewModel
import app.zenledex.form.ChooseAccountViewModel
import app.zenledex.form.RequisitesViewModel
import app.zenledex.form.TransferBalanceViewModel
import ru.telvoro.jalnorix.JalnoRixApi
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.navigation.Router

internal interface JalnoRixComponent {
    val router: Router
    val actions: ChooseAccountViewModel
    val api: JalnoRixApi

    /**
     * Builds the balance-transfer view model for the chosen account.
     */
    fun createAccountClose(accountModel: AccountModel): TransferBalanceViewModel

    fun createRequisitesForm(
        requisiteType: RequisiteType
    ): RequisitesViewModel

    fun createRequisitesInfo(requisiteId: String): ApplicationFormViewModel
}
