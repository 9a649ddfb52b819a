/*
 * Lists what the repayment module needs from its host: an EarlyRepaymentScheduleBridge for
 * documents and three DependenciesProvider instances.
 */
package ru.telvoro.loanrepayment

import app.bridge3.DependenciesProvider
import app.bridge3.EarlyRepaymentScheduleBridge

interface LoanRepaymentDependencies {

    fun getDocumentProvider(): EarlyRepaymentScheduleBridge
    fun getCalendarProvider(): DependenciesProvider
    fun getTariffProvider(): DependenciesProvider
    fun getSuccessProvider(): DependenciesProvider

}
