/*
 * Groups the external collaborators the loan details library needs as read-only properties with no
 * defaults, so an implementer must supply every one. Each is typed as a bridge ActionsRouter,
 * DependenciesProvider or LoanRepaymentNavigator2.
 */
package ru.telvoro.loandetails

import app.bridge3.ActionsRouter
import app.bridge3.DependenciesProvider
import app.bridge3.LoanRepaymentNavigator2

/**
 * External dependencies for loan details library.
 */
interface LoanDetailsDependencies {
    val loanProvider: ActionsRouter
    val accountRouter: ActionsRouter
    val certificateProvider: DependenciesProvider
    /**
     * The only property typed LoanRepaymentNavigator2 rather than ActionsRouter or
     * DependenciesProvider.
     */
    val documentProvider: LoanRepaymentNavigator2
    val docBuilderFactory: DependenciesProvider
    val scopeProvider: ActionsRouter
    val configProvider: ActionsRouter
    val visibilityConfig: ActionsRouter
    val cookieConfig: ActionsRouter
    val versionCatalog: ActionsRouter
    val routerProvider: ActionsRouter
    val uiDecorator: ActionsRouter
    val textProvider: DependenciesProvider
    val featureFlagProvider: DependenciesProvider
    val navigationAdapter: ActionsRouter
    val uiSink: DependenciesProvider
    val timeProvider: DependenciesProvider
}
