/*
 * Exposes the app version plus restart, onboarding-finish, screen-opening and flow-closing
 * actions.
 */
package ru.telvoro.dalberel

import ru.telvoro.businessmodel.broker.BrokerScreen

interface AppActions {

    val appVersion: String

    fun restart()

    fun finishOnboarding()

    fun openScreen(screen: BrokerScreen)

    fun closeFlow()
}
