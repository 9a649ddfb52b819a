/*
 * Receives ConnectAccountToEvlaRenEvent values from presentation code through one callback for
 * analytics handling.
 */
package ru.telvoro.dalvinia.infrastructure

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

interface ConnectAccountToEvlaRenAnalyticsEventHandler {

    fun onConnectAccountToEvlaRenEvent(event: ConnectAccountToEvlaRenEvent)

}
