/*
 * Declares six dependency getters. All of them return ActionsProvider2 except getConfig, which
 * returns SuccessScreenActionsImpl3.
 */
package ru.telvoro.qualetra

import app.bridge3.ActionsProvider2
import app.bridge3.SuccessScreenActionsImpl3

interface QualeTraDependencies {
    fun getAnalytics(): ActionsProvider2

    fun getConfig(): SuccessScreenActionsImpl3

    fun getResourceProvider(): ActionsProvider2

    fun getNetworkClient(): ActionsProvider2

    fun getRouter(): ActionsProvider2

    fun getDispatchers(): ActionsProvider2
}
