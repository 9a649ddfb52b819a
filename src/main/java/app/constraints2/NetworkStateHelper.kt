package app.constraints2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger
import app.connectivity.ActiveNetworkHelper
import app.connectivity.NetworkCapabilitiesHelper
import app.feature.di.UiHelpers
import constraints.NetworkState

private val tag = Logger.tagWithPrefix("NetworkStateTracker")
internal fun computeNetworkState(manager: ConnectivityManager): NetworkState {
    val networkInfo = manager.activeNetworkInfo
    val isConnected = networkInfo != null && networkInfo.isConnected
    // Stays false when the active network has no capabilities or when reading them throws
    // SecurityException.
    var isValidated = false
    try {
        val capabilities =
            NetworkCapabilitiesHelper.findCapabilities(
                manager,
                ActiveNetworkHelper.findActiveNetwork(manager)
            )
        if (capabilities != null) {
            isValidated = NetworkCapabilitiesHelper.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
    } catch (e: SecurityException) {
        Logger.get()
    }
    return NetworkState(
        isConnected,
        isValidated,
        UiHelpers.isMeteredNetwork(manager),
        !(networkInfo == null || networkInfo.isRoaming)
    )
}
