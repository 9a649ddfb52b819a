/*
 * Contract for querying broker availability and connection, opening broker settings and refreshing
 * broker status.
 */
package ru.telvoro.transfersv2

interface BrokerActions {

    fun isBrokerAvailable(): Boolean

    fun isBrokerConnected(): Boolean

    fun openBrokerSettings()

    fun refreshBrokerStatus()

}
