/*
 * Declares the entry points this feature's dependency graph exposes: the API, a router, the
 * history date-picker, list and requests view models, a transaction item content implementation,
 * and a factory method for request details.
 */
package ru.telvoro.brarelin.di

import app.bravitro.history.TransactionItemContentImpl
import brarelin.datepicker.BrareLinDatePickerViewModel
import brarelin.datepicker.HistoryRequestsViewModel
import brarelin.datepicker.RequestDetailsViewModel
import brarelin.datepicker.TransactionHistoryListViewModel
import ru.telvoro.brarelin.BrareLinApi
import ru.telvoro.brarelin.presentation.navigation.Router

interface BrareLinComponent {
    val api: BrareLinApi
    fun provideRouter(): Router
    val historyDependencies: BrareLinDatePickerViewModel
    val historyFeature: TransactionHistoryListViewModel
    val historyNavigation: HistoryRequestsViewModel
    /**
     * Takes the operation id of the request whose details view model is wanted.
     */
    fun openRequestDetails(operationId: String): RequestDetailsViewModel

    val historyRouter: TransactionItemContentImpl
}
