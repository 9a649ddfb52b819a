/*
 * Wraps three ConnectivityManager and NetworkCapabilities calls as standalone DoNotInline
 * extensions, each forwarding its arguments unchanged.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.annotation.DoNotInline

// Utilities for accessing [android.net.NetworkCapabilities].

@DoNotInline
fun ConnectivityManager.findCapabilities(network: Network?): NetworkCapabilities? {
    // A null network is handed straight to the platform call.
    return getNetworkCapabilities(network)
}

@DoNotInline
fun NetworkCapabilities.hasCapabilityCompat(capability: Int): Boolean {
    return hasCapability(capability)
}

@DoNotInline
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(networkCallback)
}
