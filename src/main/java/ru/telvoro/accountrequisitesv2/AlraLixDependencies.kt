/*
 * Lists what the requisites feature takes from its host, as five getters that all return
 * AccountDetailsActions2.
 */
package ru.telvoro.accountrequisitesv2

import app.bridge3.AccountDetailsActions2

interface AlraLixDependencies {
    fun getRouterProvider(): AccountDetailsActions2

    fun getResourceProvider(): AccountDetailsActions2

    fun getApiProvider(): AccountDetailsActions2

    fun getDispatcherProvider(): AccountDetailsActions2

    fun getAnalyticsProvider(): AccountDetailsActions2
}
