/*
 * Declares what this feature's dependency component exposes: the API, a router, transaction widget
 * content and secure actions as properties, plus four functions that each take a string code and
 * build a navigation config or a view model, and release() to end the component's use.
 */
package ru.telvoro.calviria.di

import app.navigation4.NavGraphConfig
import app.calviria.transactions.TransactionWidgetContentImpl
import calviria.presentation.CalviRiaBottomSheetViewModel
import calviria.presentation.CalviRiaRequisitesViewModel
import calviria.presentation.CalviRiaViewModel
import ru.telvoro.calviria.CalviRiaApi
import ru.telvoro.calviria.SecureActions
import ru.telvoro.calviria.presentation.navigation.Router

interface CalviRiaComponent {

    val calviRiaApi: CalviRiaApi

    val router: Router

    val transactionWidgetContentImpl: TransactionWidgetContentImpl

    val secureActions: SecureActions

    /**
     * Unlike the other three code-taking functions, this one returns a navigation graph
     * configuration rather than a view model.
     */
    fun getCardDetails(code: String): NavGraphConfig

    fun getCardSettings(code: String): CalviRiaRequisitesViewModel

    fun getMireLix(code: String): CalviRiaBottomSheetViewModel

    fun getCardStatement(code: String): CalviRiaViewModel

    fun release()
}
