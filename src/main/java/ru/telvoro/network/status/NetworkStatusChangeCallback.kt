/*
 * Adds start, stop, enable and disable controls to Android activity lifecycle callbacks.
 */
package ru.telvoro.network.status

import android.app.Application

interface NetworkStatusChangeCallback : Application.ActivityLifecycleCallbacks {

    fun start()

    fun stop()

    fun enable()

    fun disable()
}
