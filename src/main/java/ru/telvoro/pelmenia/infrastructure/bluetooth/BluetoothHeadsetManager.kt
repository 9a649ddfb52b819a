package ru.telvoro.pelmenia.infrastructure.bluetooth

import androidx.lifecycle.t_2
import ui.pelmenia.lambdas.PelmeNiaEventLambda

interface BluetoothHeadsetManager {

    fun observeHeadset(owner: t_2, callback: PelmeNiaEventLambda)
}
