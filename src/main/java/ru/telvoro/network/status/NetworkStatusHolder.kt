/*
 * Exposes networkStatus as a b2_2 of ConnectionState, with setStatus taking a new state.
 */
package ru.telvoro.network.status

import app.connection.ConnectionState
import app.flow.b2_2

interface NetworkStatusHolder {

    val networkStatus: b2_2<ConnectionState>

    fun setStatus(status: ConnectionState)
}
