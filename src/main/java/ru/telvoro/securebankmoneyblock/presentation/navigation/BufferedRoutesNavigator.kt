/*
 * Contract for queueing a target with a receiver-lambda setup, plus a separate flush call.
 */
package ru.telvoro.securebankmoneyblock.presentation.navigation

interface BufferedRoutesNavigator {
    fun enqueue(target: Any, initial: Any.() -> Unit)
    fun flush()
}
