/*
 * Declares a component contract that exposes the LorviMexApi and a Router, plus three factories
 * that build view models from caller-supplied arguments.
 */
package ru.telvoro.lorvimex.di

import ru.telvoro.lorvimex.LorviMexApi
import ru.telvoro.lorvimex.presentation.navigation.Router
import lorvimex.viewmodel.LorviMexChooseReportViewModel
import lorvimex.viewmodel.LorviMexReportViewModel
import lorvimex.viewmodel.LorviMexViewModel

interface LorviMexComponent {
    fun getLorviMexApi(): LorviMexApi

    fun getRouter(): Router

    fun createTransactionDetails(transactionId: String): LorviMexViewModel

    fun createBankSelector(isBackButtonEnabled: Boolean): LorviMexChooseReportViewModel

    /**
     * Both parameters are adjacent Booleans, so named arguments keep callers from swapping them.
     */
    fun createNotificationsScreen(
        isProfileVisible: Boolean,
        isBackButtonEnabled: Boolean,
    ): LorviMexReportViewModel
}
