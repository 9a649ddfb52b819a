/*
 * Tracks network state as a constraint. readState takes a snapshot from the system
 * ConnectivityManager. startTracking registers a callback wrapper for the default network, and
 * stopTracking unregisters that same wrapper. IllegalArgumentException and SecurityException from
 * either call are caught, so the caller is not told that registration or unregistration failed.
 */
package app.constraints2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import app.connection.NetworkStatusCallbackWrapper
import app.connectivity.DefaultNetworkCallbackHelper
import app.connectivity.NetworkCapabilitiesHelper
import constraints.NetworkState

/**
 * An implementation of [ConstraintController] for [NetworkState]. This uses a network
 * callback to track the current state of the network and notify the constraint when it
 * changes.
 */
@SuppressLint("MissingPermission")
class NetworkStateController(
    context: Context,
    taskExecutor: aa.b
) : ConstraintController<NetworkState>(context, taskExecutor) {
    /**
     * applicationContext is already set here because the superclass constructor runs before this
     * initializer.
     */
    private val connectivityManager: ConnectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun readState(): NetworkState = computeNetworkState(connectivityManager)

    /**
     * One wrapper is created per controller and handed this controller, so the object that is
     * registered is the same one later unregistered.
     */
    private val networkCallback: NetworkStatusCallbackWrapper = NetworkStatusCallbackWrapper(this)

    override fun startTracking() {
        try {
            Logger.get()
            DefaultNetworkCallbackHelper.registerDefaultCallback(
                connectivityManager,
                networkCallback
            )
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun stopTracking() {
        try {
            Logger.get()
            NetworkCapabilitiesHelper.unregisterCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }
}
