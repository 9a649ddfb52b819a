/*
 * Turns Android default-network callbacks into a cold Flow of InternetConnectionState values. Each
 * collection registers its own ConnectivityManager.NetworkCallback, whose methods push states into
 * the callbackFlow channel with trySend. The callback is unregistered when the collector is
 * cancelled. A per-callback wasLost flag, set by onLost, makes the next availability or
 * validated-capability event report CONNECTION_RESTORED instead of CONNECTED.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.logging2.LoggerHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.di.scope.ChatScope
import ru.telvoro.brivilix3.domain.tools.ConnectionObserver
import ru.telvoro.brivilix3.domain.type.InternetConnectionState

@ChatScope
class InternetConnectionObserver @Inject constructor(@AppContext private val context: Context) :
    ConnectionObserver {

    /**
     * Resolved once at construction; the !! throws if the system service lookup returns null.
     */
    private val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!

    // A new flow is built on each access; the callback lives as long as the collector
    override val connectionState: Flow<InternetConnectionState>
        get() = callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {

                // Belongs to one callback and so to one collection, so a fresh collector starts
                // with no loss recorded.
                var wasLost = false

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    LoggerHolder.logVerbose()
                    if (wasLost) {
                        trySend(InternetConnectionState.CONNECTION_RESTORED)
                        wasLost = false
                    } else {
                        trySend(InternetConnectionState.CONNECTED)
                    }
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // Only validated networks emit here. After a loss, onAvailable sends
                    // CONNECTION_RESTORED and clears the flag, so a following validated capability
                    // change on the same network sends CONNECTED.
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        if (wasLost) {
                            trySend(InternetConnectionState.CONNECTION_RESTORED)
                            wasLost = false
                        } else {
                            trySend(InternetConnectionState.CONNECTED)
                        }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    LoggerHolder.logVerbose()
                    wasLost = true
                    // trySend does not suspend, and its failure result on a full buffer or a
                    // closed channel is ignored.
                    trySend(InternetConnectionState.CONNECTION_LOST)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    LoggerHolder.logVerbose()
                    // Leaves wasLost untouched, so a later onAvailable still reports
                    // CONNECTION_RESTORED if a loss came earlier.
                    trySend(InternetConnectionState.NOT_CONNECTED)
                }
            }

            cm.registerDefaultNetworkCallback(callback)

            awaitClose { cm.unregisterNetworkCallback(callback) }
        }
}
