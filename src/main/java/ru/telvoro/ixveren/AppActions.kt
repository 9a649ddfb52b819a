/*
 * Declares app-level hooks: build a launch Intent for a Context, which may be null, and run a
 * no-argument openAppStore action.
 */
package ru.telvoro.ixveren

import android.content.Context
import android.content.Intent

interface AppActions {

    fun buildLaunchIntent(context: Context): Intent?
    fun openAppStore()
}
