/*
 * Implements NetworkStateChecker for the chat using the ConnectivityManager of the app context.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.telvoro.brivilix3.di.qualifier.AppContext
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker

/**
 * Asks the system on every call whether the active network reaches the internet.
 */
class ChatNetworkChecker @Inject constructor(@AppContext private val context: Context) :
    NetworkStateChecker {

    /**
     * Returns false when the service, the active network or its capabilities are missing.
     * Otherwise it returns true if the network declares internet capability, which does not mean
     * the network has been validated.
     */
    override fun isConnected(): Boolean {
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
