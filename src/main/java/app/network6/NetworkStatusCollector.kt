/*
 * Forwards every NetworkStatus that the collected flow emits to the notification sender, with one
 * send per value and no filtering.
 */
package app.network6

import app.connection.NetworkStatus
import app.connection.NetworkStatusNotificationSender
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusCollector(
    private val notificationSender: NetworkStatusNotificationSender
) : FlowCollector<NetworkStatus> {

    override suspend fun emit(value: NetworkStatus) {
        notificationSender.send(value)
    }
}
