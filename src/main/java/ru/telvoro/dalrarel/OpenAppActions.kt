/*
 * Single call that opens the app with an authentication type string and a target
 * BrokerSeamlessAuthScreen, returning nothing.
 */
package ru.telvoro.dalrarel

import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen

interface OpenAppActions {
    fun openAppWithAuth(authType: String, screen: BrokerSeamlessAuthScreen)
}
