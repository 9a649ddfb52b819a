/*
 * Lets a caller observe headset events tied to a Lifecycle and receive them through the given
 * callback.
 */
package ru.telvoro.pelmenia.infrastructure.bluetooth

import androidx.lifecycle.Lifecycle
import ui.pelmenia.lambdas.PelmeNiaEventLambda

interface BluetoothHeadsetManager {

    fun observeHeadset(owner: Lifecycle, callback: PelmeNiaEventLambda)
}
