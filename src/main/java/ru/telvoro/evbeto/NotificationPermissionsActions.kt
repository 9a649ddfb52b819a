/*
 * Supplies the Intent for notification permission settings; the interface itself launches nothing.
 */
package ru.telvoro.evbeto

import android.content.Intent

interface NotificationPermissionsActions {
    fun getPermissionSettingsIntent(): Intent
}
