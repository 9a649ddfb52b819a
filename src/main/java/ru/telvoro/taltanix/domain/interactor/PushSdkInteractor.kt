/*
 * Controls a push SDK through three calls: init, stop and enabling or disabling pushes.
 */
package ru.telvoro.taltanix.domain.interactor

internal interface PushSdkInteractor {
    fun stop()
    fun setPushEnabled(enabled: Boolean)
    fun init()
}
