/*
 * Application hooks for restart, data clearing, version lookup, credential storage and a
 * suspending untyped session load.
 */
package ru.telvoro.sso

import androidx.fragment.app.g0_2

interface AppActions {
    fun restartApp()
    fun clearAppData()
    fun onAppStart()
    fun getAppVersionCode(): Int
    fun getActivityFragmentManager(): g0_2
    fun storeCredentials(key: String, value: String)
    suspend fun loadSession(): Any?
}
