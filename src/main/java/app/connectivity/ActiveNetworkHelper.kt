/*
 * Exposes ConnectivityManager.activeNetwork as a standalone extension; it is null when no default
 * network is active.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.DoNotInline

// Utility for accessing [android.net.ConnectivityManager.getActiveNetwork].

@DoNotInline
fun ConnectivityManager.findActiveNetwork(): Network? {
    return activeNetwork
}
