/*
 * Lists nine provider getters that an implementation must supply. Eight of them return
 * LoanDependencies, and only getStorageProvider3 returns WebViewActionsImpl4, so callers of it get
 * a different type.
 */
package ru.telvoro.openloan

import app.bridge3.LoanDependencies
import app.bridge3.WebViewActionsImpl4

interface OpenLoanDependencies {
    fun getDispatcherProvider(): LoanDependencies
    fun getLoggerProvider(): LoanDependencies
    fun getResourceProvider5(): LoanDependencies
    fun getCacheProvider(): LoanDependencies
    fun getPreferencesProvider(): LoanDependencies
    fun getRouterProvider(): LoanDependencies
    fun getClockProvider(): LoanDependencies
    fun getStorageProvider3(): WebViewActionsImpl4
    fun getNetworkProvider2(): LoanDependencies
}
