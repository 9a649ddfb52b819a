/*
 * Declares one method that supplies an Intent for the notification permission.
 */
package ru.telvoro.zalvoria

import android.content.Intent

interface NotificationPermissionActions
{
    fun getPermissionIntent(): Intent
}
