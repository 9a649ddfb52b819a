/*
 * Supplies resource, router and dispatcher providers, each typed as an ActionsHub.
 */
package ru.telvoro.plchangepaymentdate

import app.bridge3.ActionsHub

interface PersonalLoanObvaVikDependencies {
    fun getResourceProvider(): ActionsHub
    fun getRouterProvider(): ActionsHub
    fun getDispatcherProvider(): ActionsHub
}
