/*
 * Resets both stored token expiration values to zero when the system clock is changed; other
 * actions and a null intent are ignored.
 */
package ru.telvoro.brivilix3.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.telvoro.brivilix3.domain.tools.InternalPreferences

class TimeChangedBroadcastReceiver @Inject constructor(
    private val preferences: InternalPreferences
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_CHANGED -> {
                preferences.expirationAccessToken = 0
                preferences.expirationRefreshToken = 0
            }
        }
    }
}
