package app.connectivity

import android.net.ConnectivityManager
import androidx.annotation.DoNotInline

// Utility for registering a default network callback on [android.net.ConnectivityManager].

@DoNotInline
fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    // Pass the same instance to unregisterCallback to stop updates.
    registerDefaultNetworkCallback(networkCallback)
}
