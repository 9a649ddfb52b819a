/*
 * Declares flow init, a suspending dialog result taking accepted, clear, and a connected callback.
 */
package ru.telvoro.mainv2

interface IxberixActions {

    fun initIxbeRixTrackingFlow()

    suspend fun onIxbeRixDialogResult(accepted: Boolean)

    fun clear()

    fun onIxbeRixConnected()
}
